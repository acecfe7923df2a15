/*
 * Declares an empty class with an implicit public no-argument constructor and no data.
 */
package com.jaltavel.baselibrary.bean

class MusicInfoReq
