package com.umeng.commonsdk.statistics.common;

import android.content.Context;

/**
 * Stand-in for Umeng's common SDK, which no registry here serves. Apps may not read the IMEI on
 * Android 10 and later, and the SDK then answers null, as it does here.
 */
public class DeviceConfig {
    public static String getImei(Context context) {
        return null;
    }
}
