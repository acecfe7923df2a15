package com.jaltavel.baselibrary.event

/** Asks the main screen to select bottom tab index (0 home, 1 dynamic, 2 video, 3 chat, 4 mine). */
class GoToHomeIndexEvent(val index: Int)
