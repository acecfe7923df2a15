package zyxd.ycm.live.utils

import android.os.Build

/** Device checks for the IM side. */
object IMFunc {
    /** A Huawei (or Honor) phone, whose launcher takes app badges. */
    @JvmStatic
    fun isBrandHuawei(): Boolean =
        Build.BRAND.equals("huawei", ignoreCase = true) || Build.BRAND.equals("honor", ignoreCase = true)
}
