package com.jaltavel.baselibrary.bean

/** The server asks the app to start again. */
class TLDCRestartAppEvent
