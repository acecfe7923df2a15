/*
 * Declares a memberless class, so every instance carries the same empty state.
 */
package com.jaltavel.baselibrary.bean

class RoomDataInfoRep
