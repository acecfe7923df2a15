/*
 * Declares a final class without fields or methods, so instances carry nothing.
 */
package com.jaltavel.baselibrary.bean

class RoomWelcomeReq
