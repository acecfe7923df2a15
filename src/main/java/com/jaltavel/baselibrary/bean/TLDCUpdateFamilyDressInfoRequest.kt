/*
 * Declares a class with no state; its instances carry no values.
 */
package com.jaltavel.baselibrary.bean

class TLDCUpdateFamilyDressInfoRequest
