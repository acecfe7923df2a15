package com.jaltavel.baselibrary.bean

class SummonConfigRsp
