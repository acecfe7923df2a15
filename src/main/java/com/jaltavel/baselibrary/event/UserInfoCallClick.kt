package com.jaltavel.baselibrary.event

/** Asks the open user card to start a call. */
class UserInfoCallClick
