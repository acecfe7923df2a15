/*
 * Declares a stateless class; two instances are equal only when identical.
 */
package com.jaltavel.baselibrary.bean

class TLDCShopBuyReq
