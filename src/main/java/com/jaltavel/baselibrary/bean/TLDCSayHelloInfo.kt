package com.jaltavel.baselibrary.bean

class TLDCSayHelloInfo
