package com.jaltavel.baselibrary.bean

class TLDCMyHelloContentCfg
