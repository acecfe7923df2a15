package com.jaltavel.baselibrary.bean

class TLDCCompleteInfoBar
