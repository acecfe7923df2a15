package com.jaltavel.baselibrary.bean

/** A family member a gift can be sent to. */
class TLDCFamilyGiftUser
