package com.jaltavel.baselibrary.event

/** Asks the home tab to cancel the quick match in progress. */
class CancelQuickMatchEvent
