/*
 * Declares a memberless class; every instance carries the same empty state.
 */
package com.jaltavel.baselibrary.bean

class TLDCBigAdventureRollReq
