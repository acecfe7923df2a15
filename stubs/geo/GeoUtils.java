package geo;

/** Stand-in for the AMap location SDK (not served here): distance on the earth's surface. */
public final class GeoUtils {
    private static final double EARTH_RADIUS_M = 6371000d;

    private GeoUtils() {
    }

    /** Great-circle distance in metres between two points given as latitude, longitude. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1d, Math.sqrt(a)));
    }
}
