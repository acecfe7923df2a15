/*
 * Declares a memberless class whose instances hold nothing to read or set.
 */
package com.jaltavel.baselibrary.bean

class RoomSearchRequest
