/*
 * Holds no fields; equals and hashCode keep Any's identity-based defaults.
 */
package com.jaltavel.baselibrary.bean

class TLDCPersonaRequest
