package com.jaltavel.baselibrary.bean

/** The video-push settings: how often (seconds) the home asks for pushes. */
data class GlobalVideoPushResp(val reportIntervalSeconds: Int = 30)
