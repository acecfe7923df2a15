package com.jaltavel.baselibrary.bean

/** Sets the music of a room for tagUserId: the room and the music's id. */
data class TLDCRoomMusicSetReq(
    val roomId: Long = 0L,
    val tagUserId: Long = 0L,
    val musicId: Long = 0L,
)
