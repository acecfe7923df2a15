package com.jaltavel.baselibrary.bean

class UserInfo
