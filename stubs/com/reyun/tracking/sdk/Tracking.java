package com.reyun.tracking.sdk;

import android.content.Context;

/**
 * Stand-in for the Reyun tracking SDK, which no registry here serves. A device here has no
 * advertising id provider, so the OAID is unknown: "" as the SDK gives then.
 */
public class Tracking {
    public static String getOaid(Context context) {
        return "";
    }
}
