/*
 * Declares a memberless class; its instances hold no fields to read.
 */
package com.jaltavel.baselibrary.bean

class TLDCAuctionApplyReq
