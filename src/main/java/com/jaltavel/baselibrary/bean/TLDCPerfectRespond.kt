package com.jaltavel.baselibrary.bean

class TLDCPerfectRespond
