package com.amap.location.support.bean.location;

import android.os.Bundle;

/**
 * Stand-in for the AMap location SDK (not served here): a location fix with the members the app's location
 * code calls, under the SDK's short names: B() speed in m/s, C() the chip's speed in m/s, m() the
 * time in ms, n() latitude, k() longitude, r()/q() extras; l0() tells a usable fix.
 */
public class AmapLocation {
    private final String provider;
    private double latitude;
    private double longitude;
    private float speed;
    private float chipSpeed;
    private long time;
    private final Bundle extras = new Bundle();

    public AmapLocation(String provider, int type, int errorCode) {
        this.provider = provider;
    }

    public AmapLocation(String provider, double latitude, double longitude, float speed, long time) {
        this(provider, 0, 0);
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.time = time;
    }

    /** A fix that carries a position: not null, and not at (0, 0). */
    public static boolean l0(AmapLocation location) {
        return location != null && (location.latitude != 0 || location.longitude != 0);
    }

    public float B() {
        return speed;
    }

    public float C() {
        return chipSpeed;
    }

    public long m() {
        return time;
    }

    public double n() {
        return latitude;
    }

    public double k() {
        return longitude;
    }

    public int r(String key, int defaultValue) {
        return extras.getInt(key, defaultValue);
    }

    public double q(String key, double defaultValue) {
        return extras.getDouble(key, defaultValue);
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getProvider() {
        return provider;
    }
}
