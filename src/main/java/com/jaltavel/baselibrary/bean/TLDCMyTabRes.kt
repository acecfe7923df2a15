package com.jaltavel.baselibrary.bean

class TLDCMyTabRes
