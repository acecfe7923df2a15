/*
 * Declares a class without members whose instances compare by reference only.
 */
package com.jaltavel.baselibrary.bean

class RoomMusicListRsp
