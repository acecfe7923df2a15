package format;

import com.amap.location.support.bean.location.AmapLocation;

/** Stand-in for the AMap location SDK (not served here): a fix as one log line. */
public final class LocationFormatter {
    private LocationFormatter() {
    }

    public static String format(AmapLocation location) {
        return location.getProvider() + " " + location.n() + "," + location.k() + " speed=" + location.B()
                + " time=" + location.m();
    }
}
