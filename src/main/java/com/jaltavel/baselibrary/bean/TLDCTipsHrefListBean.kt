package com.jaltavel.baselibrary.bean

/** A link inside a notice or tips text. */
class TLDCTipsHrefListBean
