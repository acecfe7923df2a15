package com.jaltavel.baselibrary.bean

/**
 * A page of the avatar configuration the server sends (AvatarDefaults keeps the lists). No caller
 * reads a field of it yet.
 */
class TLDCConfigPage
