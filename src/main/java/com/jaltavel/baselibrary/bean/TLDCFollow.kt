package com.jaltavel.baselibrary.bean

class TLDCFollow
