package com.jaltavel.baselibrary.event

/** Asks the family page to show userId's card. */
class FamilyUserInfoEvent(val userId: Long)
