/*
 * Declares an empty class with no properties and identity-based equality.
 */
package com.jaltavel.baselibrary.bean

class SummonStartReq
