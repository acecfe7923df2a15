package com.jaltavel.baselibrary.event

/** A family member's card is to be shown (voice room). */
class FamilyUserInfoEvent
