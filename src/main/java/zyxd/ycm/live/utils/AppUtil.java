package zyxd.ycm.live.utils;

/**
 * Small helpers for values the IM and the server hand over as text.
 */
public class AppUtil {

    /** "1" or "true" (any case) are true; anything else, null included, is false. */
    public static boolean toBoolean(String value) {
        if (value == null) {
            return false;
        }
        String v = value.trim();
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    /** The current time in milliseconds, as VIP end times are given. */
    public static long getServerTimeStamp() {
        return System.currentTimeMillis();
    }
}
