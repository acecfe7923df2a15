/*
 * Declares a class with no members; instances compare equal only to themselves.
 */
package com.jaltavel.baselibrary.bean

class SummonOnlineMsgBody
