/*
 * Holds no fields or methods, so an instance carries no data.
 */
package com.jaltavel.baselibrary.bean

class TLDCMyDressInfoResponse
