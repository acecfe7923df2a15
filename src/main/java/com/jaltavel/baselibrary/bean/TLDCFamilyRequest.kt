/*
 * Holds no fields or methods, so every instance carries no data.
 */
package com.jaltavel.baselibrary.bean

class TLDCFamilyRequest
