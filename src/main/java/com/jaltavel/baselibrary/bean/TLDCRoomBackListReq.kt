/*
 * Declares a fieldless class whose instances differ only by reference identity.
 */
package com.jaltavel.baselibrary.bean

class TLDCRoomBackListReq
