/*
 * Declares an empty final class; nothing is stored in its instances.
 */
package com.jaltavel.baselibrary.bean

class MusicUploadCliReq
