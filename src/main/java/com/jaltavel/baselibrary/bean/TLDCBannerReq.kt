/*
 * Declares a final class with no fields, created with its no-argument constructor.
 */
package com.jaltavel.baselibrary.bean

class TLDCBannerReq
