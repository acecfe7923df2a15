/*
 * Declares a memberless class; two instances are never equal unless they are the same object.
 */
package com.jaltavel.baselibrary.bean

class GiftHistoryDayReq
