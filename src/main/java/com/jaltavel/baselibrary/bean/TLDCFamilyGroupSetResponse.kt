package com.jaltavel.baselibrary.bean

/**
 * The user's family group settings. No caller in the build reads a field yet.
 */
class TLDCFamilyGroupSetResponse
