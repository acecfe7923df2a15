/*
 * Declares a stateless final class that cannot be subclassed.
 */
package com.jaltavel.baselibrary.bean

class TLDCAuctionUpdateReq
