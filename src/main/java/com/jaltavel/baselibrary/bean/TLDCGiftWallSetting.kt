/*
 * Holds no fields; as a plain class, equality is object identity.
 */
package com.jaltavel.baselibrary.bean

class TLDCGiftWallSetting
