/*
 * Declares an empty class whose instances carry nothing and compare by reference.
 */
package com.jaltavel.baselibrary.bean

class MessageSerRsp
