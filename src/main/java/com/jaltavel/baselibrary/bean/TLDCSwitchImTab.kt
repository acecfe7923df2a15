package com.jaltavel.baselibrary.bean

class TLDCSwitchImTab
