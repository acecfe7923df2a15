package com.jaltavel.baselibrary.bean

class TLDCAttractionInterceptResult
