/*
 * Declares an empty final class, so two instances are never equal.
 */
package com.jaltavel.baselibrary.bean

class TLDCAuctionGuestBean
