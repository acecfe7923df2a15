/*
 * Declares a memberless class whose only constructor takes no arguments.
 */
package com.jaltavel.baselibrary.bean

class OnlinePushReq
