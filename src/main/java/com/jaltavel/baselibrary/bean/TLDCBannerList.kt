/*
 * Declares an empty class whose instances compare only by reference.
 */
package com.jaltavel.baselibrary.bean

class TLDCBannerList
