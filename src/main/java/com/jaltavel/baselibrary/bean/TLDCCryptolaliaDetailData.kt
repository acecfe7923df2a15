package com.jaltavel.baselibrary.bean

class TLDCCryptolaliaDetailData
