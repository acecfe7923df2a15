package com.jaltavel.baselibrary.bean

class CancelFollow
