package com.jaltavel.baselibrary.bean

class TLDCModifyInfoRes
