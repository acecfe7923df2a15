package com.jaltavel.baselibrary.bean

/**
 * A family's IM page info. No caller in the build reads a field yet.
 */
class TLDCFamilyIMPageInfo
