/*
 * Declares a final class without members; its instances hold no data.
 */
package com.jaltavel.baselibrary.bean

class RoomBackgroundRsp
