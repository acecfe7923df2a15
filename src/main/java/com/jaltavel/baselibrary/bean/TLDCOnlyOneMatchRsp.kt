/*
 * Holds no fields or methods, so every instance carries no values.
 */
package com.jaltavel.baselibrary.bean

class TLDCOnlyOneMatchRsp
