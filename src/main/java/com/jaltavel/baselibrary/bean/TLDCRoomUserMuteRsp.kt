/*
 * An empty class whose instances hold nothing beyond their runtime type.
 */
package com.jaltavel.baselibrary.bean

class TLDCRoomUserMuteRsp
