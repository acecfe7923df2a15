package com.jaltavel.baselibrary.event

/** Asks the open page to show the summon dialog. */
class SummonShowDialogEvent
