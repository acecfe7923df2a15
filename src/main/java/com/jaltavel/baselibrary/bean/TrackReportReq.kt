package com.jaltavel.baselibrary.bean

class TrackReportReq
