package com.jaltavel.baselibrary.bean

/** Reports that a push with traceId was opened, by user and device. */
data class TrackReportReq(val userId: Long, val deviceId: String?, val traceId: String?)
