package com.jaltavel.baselibrary.bean

class TLDCRoomMusicSetReq
