package com.jaltavel.baselibrary.bean

/** A user who took a mic seat in a voice room. */
class TLDCMicUserInfo
