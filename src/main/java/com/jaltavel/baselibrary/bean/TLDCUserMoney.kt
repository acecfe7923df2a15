package com.jaltavel.baselibrary.bean

class TLDCUserMoney
