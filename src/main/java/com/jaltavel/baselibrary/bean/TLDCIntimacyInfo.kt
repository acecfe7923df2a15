package com.jaltavel.baselibrary.bean

class TLDCIntimacyInfo
