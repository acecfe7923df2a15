/*
 * Declares a class without fields; equality falls back to reference identity.
 */
package com.jaltavel.baselibrary.bean

class TLDCRoomMoreFunctionRsp
