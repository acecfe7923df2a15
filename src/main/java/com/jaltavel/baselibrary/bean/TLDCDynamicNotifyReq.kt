package com.jaltavel.baselibrary.bean

class TLDCDynamicNotifyReq
