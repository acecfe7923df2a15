/*
 * Declares an empty final class holding no values and having no methods.
 */
package com.jaltavel.baselibrary.bean

class TLDCBlacklistRep
