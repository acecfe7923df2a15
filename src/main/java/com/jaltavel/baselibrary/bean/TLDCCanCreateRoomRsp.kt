package com.jaltavel.baselibrary.bean

class TLDCCanCreateRoomRsp
