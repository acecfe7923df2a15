/*
 * Answers the location settings a LocationStrategy consumer asks for. Most answers are fixed
 * constants, while online and network permission, the collection interval and the upload ratio
 * depend on mutable flags. The constructor overrides the interval and cellFresh defaults from
 * CloudConfig, and setters and updateIndoorStatus change the flags afterwards.
 */
package app.location2;

import org.json.JSONObject;

import app.common.Logger;
import config.CloudConfig;
import env.RuntimeEnv;
import strategy.LocationStrategy;

/**
 * SDK定位策略
 */
public class SdkLocationStrategy implements LocationStrategy {

    /**
     * 定位能力是否开启
     */
    private boolean enabled = true;

    /**
     * 只使用gps定位
     */
    private boolean satelliteOnly = false;

    /**
     * 后台可用
     */
    private boolean backgroundAllowed = false;

    /**
     * 缓存可用
     */
    private boolean cacheAllowed = true;

    /**
     * 位置信息开启了吗
     */
    private boolean locationEnabled = true;

    /**
     * 请求的定位结果缓存时间控制
     */
    private int cellFresh = 10000;

    /**
     * 导航中
     */
    private boolean navigating = false;

    /**
     * 室内
     */
    private boolean indoor = false;

    /**
     * 采集停止
     */
    private boolean paused = false;

    /**
     * 导航场景采集间隔（默认5秒）
     */
    private int naviInterval = 5 * 1000;
    /**
     * 常规场景采集间隔（默认20秒）
     */
    private int normalInterval = 20 * 1000;

    /**
     * 是否走正式环境?
     */
    private boolean forceOnline;


    /**
     * The intervals come from the JSON stored under the "forceOnline" key, and cellFresh from
     * "sdkLocationStrategy"; absent keys keep the field defaults.
     */
    public SdkLocationStrategy(boolean isOnline) {
        forceOnline = isOnline;
        parseConfig(CloudConfig.getInstance().getJson("forceOnline", new JSONObject()));
        cellFresh = CloudConfig.getInstance().getJson("sdkLocationStrategy", new JSONObject()).optInt("cellFresh", cellFresh);
    }


    /**
     * optInt falls back to the current value when a key is missing or not numeric, and any
     * exception is swallowed, so the defaults of 5000 and 20000 survive a bad config.
     */
    private void parseConfig(JSONObject config) {
        try {
            naviInterval = config.optInt("onNavi", naviInterval);
            normalInterval = config.optInt("noNavi", normalInterval);
        } catch (Exception ex) {
            //ignore
        }
    }

    @Override
    public boolean isOnlineLocationAllowed() {
        // Online location needs location enabled, no navigation and forceOnline all at once.
        return locationEnabled && !navigating && forceOnline;
    }

    @Override
    public boolean isNetworkLocationAllowed() {
        return enabled && !navigating;
    }

    @Override
    public boolean isCellScanAllowed() {
        return true;
    }

    @Override
    public int getCellFreshTime() {
        return cellFresh;
    }

    @Override
    public int getMinRequestInterval() {
        return 1500;
    }

    @Override
    public boolean isWifiScanAllowed() {
        return true;
    }

    @Override
    public boolean isSatelliteOnly() {
        return satelliteOnly;
    }

    @Override
    public boolean isGnssAllowed() {
        return true;
    }

    @Override
    public boolean isFusionAllowed() {
        return true;
    }

    @Override
    public long getGnssInterval() {
        return 3 * 1000;
    }

    @Override
    public long getMaxCacheAge() {
        // Long.MAX_VALUE means the cache age is never limited here.
        return Long.MAX_VALUE;
    }

    @Override
    public long getCollectInterval() {
        // normalInterval applies only when neither navigating nor indoor; for example, indoor
        // alone switches the answer to naviInterval, 5000 by default.
        return !navigating && !indoor ? normalInterval : naviInterval;
    }

    @Override
    public long getRequestTimeout() {
        return 20 * 1000;
    }

    @Override
    public long getNetworkTimeout() {
        return 12 * 1000;
    }

    @Override
    public int getMaxCacheCount() {
        return 360;
    }

    @Override
    public int getCacheExpireTime() {
        // Evaluates to 36,000,000.
        return 360 * 100 * 1000;
    }

    @Override
    public double getUploadRatio() {
        // Every result is uploaded while navigating; otherwise the ratio is 0.618.
        return navigating ? 1.0d : 0.618d;
    }

    @Override
    public boolean isCacheAllowed() {
        return cacheAllowed;
    }

    @Override
    public boolean isBackgroundAllowed() {
        return backgroundAllowed;
    }

    @Override
    public boolean isInsGpsEnabled() {
        // Both Ins methods return true only in runtime modes 2 and 7.
        return RuntimeEnv.getMode() == 2 || RuntimeEnv.getMode() == 7;
    }

    @Override
    public boolean isInsFusionEnabled() {
        return RuntimeEnv.getMode() == 2 || RuntimeEnv.getMode() == 7;
    }


    @Override
    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }


    /**
     * Changing indoor immediately changes what getCollectInterval returns.
     */
    public void updateIndoorStatus(boolean indoor) {
        this.indoor = indoor;
        Logger.info("SdkLocationStrategy", "updateIndoorStatus:" + indoor);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSatelliteOnly(boolean satelliteOnly) {
        this.satelliteOnly = satelliteOnly;
    }

    public void setBackgroundAllowed(boolean backgroundAllowed) {
        this.backgroundAllowed = backgroundAllowed;
    }

    public void setCacheAllowed(boolean cacheAllowed) {
        this.cacheAllowed = cacheAllowed;
    }

}
