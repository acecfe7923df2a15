/*
 * A body-less class; any instance holds no state and compares by identity.
 */
package com.jaltavel.baselibrary.bean

class TLDCRoomBackListRsp
