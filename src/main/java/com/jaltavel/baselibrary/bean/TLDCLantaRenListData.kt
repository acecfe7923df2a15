/*
 * Holds no fields; equals and hashCode are Any's identity-based defaults.
 */
package com.jaltavel.baselibrary.bean

class TLDCLantaRenListData
