package strategy;

/** Stand-in for the AMap location SDK (not served here): what a location strategy allows and how often. */
public interface LocationStrategy {
    boolean isOnlineLocationAllowed();

    boolean isNetworkLocationAllowed();

    boolean isCellScanAllowed();

    int getCellFreshTime();

    int getMinRequestInterval();

    boolean isWifiScanAllowed();

    boolean isSatelliteOnly();

    boolean isGnssAllowed();

    boolean isFusionAllowed();

    long getGnssInterval();

    long getMaxCacheAge();

    long getCollectInterval();

    long getRequestTimeout();

    long getNetworkTimeout();

    int getMaxCacheCount();

    int getCacheExpireTime();

    double getUploadRatio();

    boolean isCacheAllowed();

    boolean isBackgroundAllowed();

    boolean isInsGpsEnabled();

    boolean isInsFusionEnabled();

    void setLocationEnabled(boolean locationEnabled);
}
