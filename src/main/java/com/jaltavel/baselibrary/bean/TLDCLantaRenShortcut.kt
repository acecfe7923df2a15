/*
 * Holds no fields; not a data class, so equality means identity.
 */
package com.jaltavel.baselibrary.bean

class TLDCLantaRenShortcut
