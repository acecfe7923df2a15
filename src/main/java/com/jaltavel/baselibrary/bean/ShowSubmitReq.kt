/*
 * Declares a memberless class that cannot be subclassed and holds no state.
 */
package com.jaltavel.baselibrary.bean

class ShowSubmitReq
