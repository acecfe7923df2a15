/*
 * A class with no members; instances carry only their type, no values.
 */
package com.jaltavel.baselibrary.bean

class TLDCRoomMicReq
