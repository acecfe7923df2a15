package com.jaltavel.baselibrary.bean

class TLDCSmallAmountResult
