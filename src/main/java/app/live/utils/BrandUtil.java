/*
 * Reports whether the device comes from a given maker by matching the build's brand or its
 * manufacturer, ignoring case.
 */
package app.live.utils;

import android.os.Build;

/** The device's maker. */
public class BrandUtil {
    public static boolean isBrandVivo() {
        return "vivo".equalsIgnoreCase(Build.BRAND) || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isBrandHuawei() {
        return "huawei".equalsIgnoreCase(Build.BRAND) || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
