/*
 * Declares an empty final class; instances hold no state and equal only themselves.
 */
package com.jaltavel.baselibrary.bean

class AuctionEndReq
