package com.jaltavel.baselibrary.bean

class TLDCServerTimeRes
