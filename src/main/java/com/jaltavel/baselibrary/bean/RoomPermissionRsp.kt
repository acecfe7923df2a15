/*
 * Declares a final class carrying no data; it has no methods of its own.
 */
package com.jaltavel.baselibrary.bean

class RoomPermissionRsp
