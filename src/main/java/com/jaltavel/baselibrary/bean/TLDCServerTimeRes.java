package com.jaltavel.baselibrary.bean;

/**
 * The server's clock: a, in ms since the epoch.
 */
public class TLDCServerTimeRes {
    private long a;

    public long getA() {
        return a;
    }
}
