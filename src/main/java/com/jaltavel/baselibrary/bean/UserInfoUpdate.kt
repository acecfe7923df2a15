package com.jaltavel.baselibrary.bean

/** Posted when my user info has been fetched anew (MyUserInfoInit). */
class UserInfoUpdate
