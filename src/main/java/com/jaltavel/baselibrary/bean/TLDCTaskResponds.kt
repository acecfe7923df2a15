package com.jaltavel.baselibrary.bean

class TLDCTaskResponds
