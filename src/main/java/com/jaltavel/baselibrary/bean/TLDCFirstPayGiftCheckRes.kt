package com.jaltavel.baselibrary.bean

class TLDCFirstPayGiftCheckRes
