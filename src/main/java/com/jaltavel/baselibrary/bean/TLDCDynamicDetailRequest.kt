package com.jaltavel.baselibrary.bean

class TLDCDynamicDetailRequest
