/*
 * Declares a class with no members, so instances hold no values at all.
 */
package com.jaltavel.baselibrary.bean

class MusicSearchReq
