package com.jaltavel.baselibrary.bean

/**
 * A tab of the emote panel. No caller in the build reads a field yet.
 */
class EmoteTab
