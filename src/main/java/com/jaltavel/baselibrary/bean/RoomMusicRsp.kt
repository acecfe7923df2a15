/*
 * Declares an empty class with no stored fields and identity-based equality.
 */
package com.jaltavel.baselibrary.bean

class RoomMusicRsp
