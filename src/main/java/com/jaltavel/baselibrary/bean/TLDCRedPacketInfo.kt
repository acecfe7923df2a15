package com.jaltavel.baselibrary.bean

/** A red packet sent in a voice room. */
class TLDCRedPacketInfo
