package com.jaltavel.baselibrary.bean

class TLDCOrderResponds
