/*
 * Declares a class with no members beyond its implicit no-argument constructor.
 */
package com.jaltavel.baselibrary.bean

class ChatRoomShowRsp
