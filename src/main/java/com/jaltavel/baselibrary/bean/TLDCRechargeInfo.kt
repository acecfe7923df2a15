package com.jaltavel.baselibrary.bean

class TLDCRechargeInfo
