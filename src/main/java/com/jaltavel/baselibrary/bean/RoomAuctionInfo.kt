package com.jaltavel.baselibrary.bean

/** The auction running in a voice room. */
class RoomAuctionInfo
