package com.jaltavel.baselibrary.bean

class TLDCDynamicCommentRequest
