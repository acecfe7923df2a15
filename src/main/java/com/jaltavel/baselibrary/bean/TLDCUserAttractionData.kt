/*
 * A member-less class; an instance tells nothing but its own type.
 */
package com.jaltavel.baselibrary.bean

class TLDCUserAttractionData
