/*
 * Declares a class with no members, so instances store nothing and equal only themselves.
 */
package com.jaltavel.baselibrary.bean

class TLDCCommonBannerList
