package com.jaltavel.baselibrary.bean

class TLDCEditUserDetailInfo
