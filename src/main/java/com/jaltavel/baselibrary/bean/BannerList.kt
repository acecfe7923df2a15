package com.jaltavel.baselibrary.bean

class BannerList
