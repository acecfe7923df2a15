/*
 * Declares an empty class; instances hold no values and cannot be subclassed.
 */
package com.jaltavel.baselibrary.bean

class RoomMusicHotReq
