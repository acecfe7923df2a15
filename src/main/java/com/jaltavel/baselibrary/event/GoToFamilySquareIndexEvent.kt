package com.jaltavel.baselibrary.event

/** Asks the family square to show its sub-tab subIndex. */
class GoToFamilySquareIndexEvent(val subIndex: Int = 0)
