package com.jaltavel.baselibrary.bean

/** The server asks for the app's log of day days ago (0 today). */
class TLDCLogReportEvent(val day: Int = 0)
