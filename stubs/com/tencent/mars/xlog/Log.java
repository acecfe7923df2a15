package com.tencent.mars.xlog;

/**
 * Stand-in for Tencent Mars xlog (native libraries only). Log lines go to android.util.Log, so
 * there is no appender file to close.
 */
public class Log {
    public static void appenderClose() {
    }
}
