/*
 * Declares a final class with no properties and only an implicit constructor.
 */
package com.jaltavel.baselibrary.bean

class RoomInfoUpdateReq
