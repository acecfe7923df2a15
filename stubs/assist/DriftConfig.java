package assist;

/**
 * Stand-in for the AMap location SDK (not served here): the drift filter's switches and thresholds (speeds in
 * km/h, interval in seconds).
 */
public final class DriftConfig {
    public static boolean filterEnabled = true;
    public static boolean assistEnabled = true;
    public static boolean preFilterEnabled = true;
    public static int maxIntervalSeconds = 10;
    public static float speedThreshold = 40f;
    public static float calcSpeedDiffThreshold = 30f;
    public static float speedDiffThreshold = 30f;
    public static float stableSpeedDiffThreshold = 20f;
    public static int minSatelliteCount = 4;

    private DriftConfig() {
    }
}
