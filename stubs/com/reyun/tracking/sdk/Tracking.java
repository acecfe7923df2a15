package com.reyun.tracking.sdk;

/**
 * Stand-in for the Reyun tracking SDK (a vendor jar no registry serves). Nothing here reaches
 * Reyun: no device id is issued, so getDeviceId answers as the SDK does before it has one.
 */
public class Tracking {
    public static String getDeviceId() {
        return "unknown";
    }
}
