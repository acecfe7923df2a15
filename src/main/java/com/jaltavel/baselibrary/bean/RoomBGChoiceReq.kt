/*
 * Declares a class with no properties, so each instance is empty and compared by identity.
 */
package com.jaltavel.baselibrary.bean

class RoomBGChoiceReq
