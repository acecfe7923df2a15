/*
 * Declares a class with no properties or methods and nothing stored.
 */
package com.jaltavel.baselibrary.bean

class TLDCAuctionRelationRsp
