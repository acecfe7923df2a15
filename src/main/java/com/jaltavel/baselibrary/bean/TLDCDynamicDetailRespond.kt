package com.jaltavel.baselibrary.bean

class TLDCDynamicDetailRespond
