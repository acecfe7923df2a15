/*
 * Holds no fields or methods, so every instance is interchangeable in content.
 */
package com.jaltavel.baselibrary.bean

class TLDCLantaRenListRequest
