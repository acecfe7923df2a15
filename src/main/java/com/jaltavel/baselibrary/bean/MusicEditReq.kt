/*
 * Declares a final class without properties or methods; it cannot be subclassed.
 */
package com.jaltavel.baselibrary.bean

class MusicEditReq
