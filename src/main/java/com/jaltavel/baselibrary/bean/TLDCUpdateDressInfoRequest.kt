/*
 * An empty class; instances share no data and compare by reference.
 */
package com.jaltavel.baselibrary.bean

class TLDCUpdateDressInfoRequest
