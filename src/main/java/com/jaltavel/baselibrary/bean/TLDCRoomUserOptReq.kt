package com.jaltavel.baselibrary.bean

class TLDCRoomUserOptReq
