package com.alipay.face.api;

import android.content.Context;

/**
 * Stand-in for Alipay's face verification SDK (a vendor AAR only). install only records that it
 * ran; no verification can be made here.
 */
public class ZIMFacade {
    private static boolean installed;

    public static void install(Context context) {
        installed = true;
    }
}
