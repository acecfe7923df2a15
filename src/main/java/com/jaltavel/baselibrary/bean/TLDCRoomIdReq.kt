/*
 * Declares an empty class: no properties, so every instance looks alike.
 */
package com.jaltavel.baselibrary.bean

class TLDCRoomIdReq
