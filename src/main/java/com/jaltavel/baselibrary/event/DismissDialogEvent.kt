package com.jaltavel.baselibrary.event

/** Asks the main screen to close the chat dialogs it shows. */
class DismissDialogEvent
