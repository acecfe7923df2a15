/*
 * Declares an empty class built with its no-argument constructor and carrying no fields.
 */
package com.jaltavel.baselibrary.bean

class RoomCreateReq
