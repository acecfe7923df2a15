package com.jaltavel.baselibrary.bean

class TLDCPicOrVideoList
