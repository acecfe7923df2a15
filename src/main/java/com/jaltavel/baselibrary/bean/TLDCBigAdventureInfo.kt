package com.jaltavel.baselibrary.bean

class TLDCBigAdventureInfo
