/*
 * Singleton that shares one LocationClient among many registered LocationClientListener objects.
 * Each add recomputes one client setup from all listeners and starts the client with it: the
 * smallest timeout and interval, a combined location mode, the smallest distance, and whether any
 * listener wants GPS, Wi-Fi or sensor data. Client callbacks arrive through one inner
 * LocationCallback and fan out to every listener. A timeout task on a private handler thread
 * delivers a placeholder result when nothing arrives in time. Each delivery posts the next
 * timeout, so this repeats while listeners remain. When the last listener leaves, the client is
 * stopped and paused until the next add resumes it.
 */
package app.location;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.locationcallback.LocationCallback;
import app.locationclient.ClientConfig;
import app.locationclient.LocationClient;
import app.option.OptionDefaults;
import app.report.AppContext;
import app.report.TraceLogger;

import com.amap.location.support.bean.location.AmapLocation;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationServiceAdapter implements LocationService {
	String apiKey;
	long lastLocationTime;
	private Context context;
	private ClientConfig clientOption;
	/**
	 * Single callback handed to LocationClient.start. Success goes through reportLocation with
	 * code 0, so it is treated as a cached result. Hints, errors, status changes and plain updates
	 * go unchanged to every listener.
	 */
	private LocationCallback locationListener = new LocationCallback() {
        @Override
        public void onLocationSuccess(AmapLocation amapLocation) {
            reportLocation(amapLocation, 0L, "success", "");
        }

        @Override
        public void onHint(String message) { LocationServiceAdapter.notifyHint(LocationServiceAdapter.this, message); }

        @Override
        public void onError(String error) { LocationServiceAdapter.notifyError(LocationServiceAdapter.this, error); }

        @Override
        public void onStatusChanged(String providername, int providerstatus) {
            LocationServiceAdapter.notifyStatusChanged(LocationServiceAdapter.this, providername, providerstatus);
        }

		@Override
		public void onLocationUpdate(AmapLocation amapLocation) {
			LocationServiceAdapter.notifyLocation(LocationServiceAdapter.this, amapLocation);
        }
    };
	/**
	 * Copy-on-write, so the notify loops iterate a snapshot and are not disturbed by add or remove
	 * on another thread. addListener keeps nulls and duplicates out.
	 */
	private CopyOnWriteArrayList<LocationClientListener> listeners = new CopyOnWriteArrayList();
	/**
	 * Set once configureClient has started the client; configureClient reads it to stop the old
	 * session before starting a new one, and releaseIdle clears it.
	 */
	private volatile boolean started = false;
	/**
	 * addListener uses it to choose between a first init of the client and a direct
	 * configureClient.
	 */
	volatile boolean ready = false;
	private WifiInfoProvider wifiProvider = null;
	private ToastUtils sensorProvider = null;
	/**
	 * Set when releaseIdle paused the client successfully; the next addListener resumes the client
	 * and clears the flag.
	 */
	private boolean idle = false;
	/**
	 * Its looper runs timeoutTask, so timeouts fire off the caller's thread.
	 */
	HandlerThread notifyThread;
	Handler notifyHandler;
	private static final Object instanceLock = new Object();
	private static volatile LocationServiceAdapter instance = null;
	/**
	 * Both are set only for cached deliveries, and scheduleNextUpdate reads them to lengthen the
	 * next timeout.
	 */
	private volatile boolean locationCached = false;
	private volatile long lastCacheTime = 0L;
	/**
	 * Fires when no result arrived in time. It sends a placeholder location with type 4 and code
	 * "open_error_cause" as a non-cached result, which in turn posts the next timeout.
	 */
	private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            AmapLocation location = new AmapLocation("NULL", -1, -999);
            dispatchLocation(location, 4L, "open_error_cause", "", false);
        }
    };

	/**
	 * Keeps the application context so the singleton does not hold a shorter-lived one. The option
	 * is built once here and reused by every init in addListener.
	 */
	private LocationServiceAdapter(Context context) {
        this.context = context.getApplicationContext();
        clientOption = buildClientOption();

        notifyThread = new HandlerThread("NotifyThread");
        notifyThread.start();
        notifyHandler = new Handler(notifyThread.getLooper());
    }

	/**
	 * Acts only when no listener remains. If stop or pause throws, the error is logged but the
	 * timeout is still cancelled and started cleared, so no placeholder arrives after the last
	 * listener left; idle is set only when both calls succeed.
	 */
	private void releaseIdle() {
        if (!listeners.isEmpty()) {
            return;
        }
        try {
            LocationClient.getInstance().stop();
            LocationClient.getInstance().pause();
            idle = true;
        } catch (Throwable e) {
            AppContext.logError(e, "AutoNaviLocationServiceAdapter", "releaseIdle");
        }

        notifyHandler.removeCallbacks(timeoutTask);
        started = false;
    }

	/**
	 * Double-checked locking on a volatile field. The first caller's context creates the instance,
	 * and later contexts are ignored.
	 */
	public static LocationServiceAdapter getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new LocationServiceAdapter(context);
                }
            }
        }
        return instance;
    }

	/**
	 * These static helpers take the adapter explicitly so the anonymous callback can reach its
	 * listener list; each skips null entries.
	 */
	static void notifyLocation(LocationServiceAdapter adapter, AmapLocation amapLocation) {
        LocationClientListener listener;
        for (LocationClientListener l : adapter.listeners) {
            listener = l;
            if (listener != null) {
                listener.onLocationUpdate(amapLocation);
            }
        }
    }

	static void notifyError(LocationServiceAdapter adapter, String str) {
        LocationClientListener listener;
        for (LocationClientListener l : adapter.listeners) {
            listener = l;
            if (listener != null) {
                listener.onError(str);
            }
        }
    }

	static void notifyStatusChanged(LocationServiceAdapter adapter, String name, int status) {
        LocationClientListener listener;
        for (LocationClientListener l : adapter.listeners) {
            listener = l;
            if (listener != null) {
                listener.onStatusChanged(name, status);
            }
        }
    }

	/**
	 * Cancels the pending timeout first, so a real result resets the clock. Cached results stamp
	 * lastCacheTime and reach only listeners whose acceptsCached(now) is true; uncached ones reach
	 * every listener. Ends by posting the next timeout.
	 */
	private void dispatchLocation(AmapLocation amapLocation, long type, String code, String errorTip, boolean isCached) {
        notifyHandler.removeCallbacks(timeoutTask);
        long now = System.currentTimeMillis();

        LocationClientListener listener;
        if (isCached) {
            locationCached = true;
            lastCacheTime = now;
        }
        for (LocationClientListener l : listeners) {
            listener = l;
            if ((listener != null) && (!isCached || listener.acceptsCached(now))) {
                listener.onLocationResult(amapLocation, type, code, errorTip);
            }
        }
        scheduleNextUpdate();
    }

	/**
	 * Returns the mode of the last non-null listener in list order, or 1 when there is none.
	 */
	private int resolveMode() {
        int mode = 1;
        LocationClientListener listener;
        for (LocationClientListener l : listeners) {
            listener = l;
            if (listener != null) {
                mode = listener.getMode();
            }
        }
        return mode;
    }

	static void notifyHint(LocationServiceAdapter adapter, String message) {
        LocationClientListener listener;
        for (LocationClientListener l : adapter.listeners) {
            listener = l;
            if (listener != null) {
                listener.onHint(message);
            }
        }
    }

	/**
	 * Smallest listener timeout, never above 30000 ms. Timeouts of 10000 and 45000 give 10000; no
	 * listeners give 30000.
	 */
	private long getMinInterval() {
        long v = 30000L;

        LocationClientListener listener;
        for (LocationClientListener l : listeners) {
            listener = l;
            if (listener != null) {
                v = Math.min(v, listener.getTimeout());
            }
        }
        return v;
    }

	/**
	 * Smallest listener interval, never below 1000 ms: intervals of 500 and 5000 give 1000. With
	 * no listeners it stays Long.MAX_VALUE.
	 */
	private long getMinUpdateInterval() {
        long v = Long.MAX_VALUE;

        LocationClientListener listener;
        for (LocationClientListener l : listeners) {
            listener = l;
            if (listener != null) {
                v = Math.min(v, listener.getInterval());
            }
        }
        if (v < 1000L) {
            v = 1000L;
        }
        return v;
    }

	/**
	 * Collects the device identity, the API key, the Wi-Fi and ToastUtils helpers, and fixed flags
	 * (debug and offline off, cache on). The key comes from OptionDefaults when that is non-empty,
	 * else from AppInfo.
	 */
	private ClientConfig buildClientOption() {
        ClientConfig option = new ClientConfig();
        option.productName = DeviceInfo.getProductName(context);
        option.productVersion = DeviceInfo.getProductVersion(context);
        option.deviceId = DeviceInfo.getDeviceId(context);

        option.channel = "";
        String apiKey = "";
        try {
            if (!TextUtils.isEmpty(OptionDefaults.getApiKey())) {
                apiKey = OptionDefaults.getApiKey();
                TraceLogger.log("AutoNaviLocationServiceAdapter", "AMapLocationClientOption.getAPIKEY(): ", "", true);
            } else {
                apiKey = AppInfo.getKey(context);
                TraceLogger.log("AutoNaviLocationServiceAdapter", "AppInfo.getKey(mContext): ", "", true);
            }
        } catch (Throwable e) {
            // a failed lookup keeps whatever key was read so far
        }
        option.apiKey = apiKey;
        wifiProvider = new WifiInfoProvider(context);
        option.wifiInfoProvider = wifiProvider;
        sensorProvider = new ToastUtils(context);
        option.toastUtils = sensorProvider;

        option.debugEnabled = false;
        option.offlineEnabled = false;
        option.cacheEnabled = true;
        return option;
    }

	/**
	 * Sets the Wi-Fi scan provider while any listener wantsGps and the sensor provider while any
	 * wantsSensor, otherwise null. Scanning is enabled while any listener wantsWifi.
	 */
	final void configureClient() {
        if (hasGpsListener()) {
        	WifiScanProvider wifiProvider = WifiScanProvider.getInstance();
            LocationClient.getInstance().setWifiScanProvider(wifiProvider);
        } else {
            LocationClient.getInstance().setWifiScanProvider(null);
        }

        if (hasSensorListener()) {
        	SensorProvider sensorProvider = SensorProvider.getInstance();
            LocationClient.getInstance().setSensorProvider(sensorProvider);
        } else {
            LocationClient.getInstance().setSensorProvider(null);
        }
        LocationClient.getInstance().setScanEnabled(hasWifiListener());

        String protocol = "";
        int mode = resolveMode();
        if (mode == 1) {
            protocol = "";
        } else if (mode == 2) {
            protocol = "";
        } else {
            protocol = "";
        }
        LocationClient.getInstance().setProtocol(protocol);

        // The network manager gets the smallest timeout, whether any listener has request type 1,
        // and the resolved mode.
        NetworkManager networkMgr = NetworkManager.getInstance(context);
        long minInterval = getMinInterval();
        boolean gpsOnly = false;
		LocationClientListener listener;
        for (LocationClientListener l : listeners) {
			listener = l;
            if ((listener != null) && (listener.getRequestType() == 1)) {
                gpsOnly = true;
                break;
            }
        }
        networkMgr.configure(minInterval, gpsOnly, resolveMode());

        if (!listeners.isEmpty()) {
            // Stops a running session first, so this path never calls start on a client it already
            // started.
            if (started)
                LocationClient.getInstance().stop();
            LocationClient client = LocationClient.getInstance();
            // Merges location modes. While the merged mode is 0 it takes the next listener's mode;
            // a shared 1 or 2 stays; any other mix gives 4. Modes [1,1] give 1, [1,2] give 4,
            // [0,2] give 2, and a lone 3 gives 3 but [3,3] gives 4.
            int locMode = 0;
            for (LocationClientListener l : listeners) {
                listener = l;
                if (listener != null) {
                    int itemMode = listener.getLocationMode();
                    if (locMode == 0) {
                        locMode = itemMode;
                    } else if (locMode == 1) {
                        if (itemMode != 1)
                            locMode = 4;
                    } else if (locMode == 2) {
                        if (itemMode != 2)
                            locMode = 4;
                    } else {
                        locMode = 4;
                    }
                }
            }
            long minUpdateInterval = getMinUpdateInterval();

            // Smallest requested distance, clamped at 0 so a negative value never reaches start.
            float minDistance = Float.MAX_VALUE;
            for (LocationClientListener l : listeners) {
                listener = l;
                if (listener != null)
                    minDistance = Math.min(minDistance, listener.getMinDistance());
            }
            float effectiveDistance = minDistance;
            if (effectiveDistance < 0.0F)
                effectiveDistance = 0.0F;
            client.start(locMode, minUpdateInterval, effectiveDistance, hasSensorListener(), locationListener);

            // Set only when start was called. With no listeners nothing is started and the flag
            // keeps its old value.
            started = true;
        }
    }

	/**
	 * These has...Listener checks return true as soon as one non-null listener asks, and false for
	 * an empty list.
	 */
	private boolean hasWifiListener() {
        boolean hasWifiListener = false;
        LocationClientListener listener;
        for (LocationClientListener l : listeners) {
            listener = l;
            if ((listener != null) && (listener.wantsWifi())) {
                hasWifiListener = true;
                break;
            }
        }
        return hasWifiListener;
    }

	private boolean hasGpsListener() {
        boolean hasGpsListener = false;
        LocationClientListener listener;
        for (LocationClientListener l : listeners) {
            listener = l;
            if ((listener != null) && (listener.wantsGps())) {
                hasGpsListener = true;
                break;
            }
        }
        return hasGpsListener;
    }

	private boolean hasSensorListener() {
        boolean hasSensorListener = false;
        LocationClientListener listener;
        for (LocationClientListener l : listeners) {
            listener = l;
            if ((listener != null) && (listener.wantsSensor())) {
                hasSensorListener = true;
                break;
            }
        }
        return hasSensorListener;
    }

	/**
	 * Posts timeoutTask after the smallest timeout. If a cached result came within that window,
	 * the smallest update interval is added, capped at Long.MAX_VALUE: a 30000 ms delay, a cache
	 * 5000 ms ago and a 2000 ms interval give 32000. A cache time in the future adds nothing.
	 */
	private void scheduleNextUpdate() {
        if (!listeners.isEmpty()) {
            Handler handler = notifyHandler;
            Runnable runnable = timeoutTask;
            long delay = getMinInterval();
            if (locationCached) {
                long now = System.currentTimeMillis();
                long elapsed = now - lastCacheTime;
                if ((elapsed >= 0L) && (elapsed <= delay)) {
                    long minUpdate = getMinUpdateInterval();

                    if (minUpdate > Long.MAX_VALUE - delay) {
                        delay = Long.MAX_VALUE;
                    } else {
                        delay += minUpdate;
                    }
                }
            }
            handler.postDelayed(runnable, delay);
        }
    }

	@Override
	public void setApiKey(String apikey) {
        LocationClient.getInstance().setApiKey(apikey);
    }

	/**
	 * onAttach runs on every non-null call, even for a listener already registered, but a
	 * duplicate is not added again. A paused client is resumed before init or configuration, and a
	 * timeout is posted afterwards.
	 */
	public void addListener(LocationClientListener listener) {
        if (listener != null) {
            listener.onAttach();
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
        if (idle) {
            try {
                LocationClient.getInstance().resume();
                idle = false;
            } catch (Throwable e) {
                AppContext.logError(e, "AutoNaviLocationServiceAdapter", "resumeIdle");
            }
        }
        // Until ready is set, the client is initialized with a ConnectionCallback for this adapter
        // instead of being configured here.
        if (!ready) {
            ConnectionCallback callback = new ConnectionCallback(LocationServiceAdapter.this);
            LocationClient.getInstance().init(context, clientOption, callback);
        } else {
            configureClient();
        }
        scheduleNextUpdate();
    }

	/**
	 * Code 0 marks the result as cached; any other code is delivered to every listener.
	 */
	public void reportLocation(AmapLocation amapLocation, long errorCode, String errorInfo, String locationType) {
        dispatchLocation(amapLocation, errorCode, errorInfo, locationType, errorCode == 0L);
    }

	/**
	 * Removing does not reconfigure the client for the remaining listeners; it only releases the
	 * client once the list is empty.
	 */
	public void removeListener(LocationClientListener listener) {
        listeners.remove(listener);

        if (listeners.isEmpty())
            releaseIdle();
    }

	public long getLastLocationTime() { return lastLocationTime; }

	public String getApiKey() {
        return apiKey;
    }

	/**
	 * releaseIdle acts only if no listeners remain; the LocationHelper bound to the application
	 * context is released either way.
	 */
	@Override
	public void destroy() {
        releaseIdle();
        wifiProvider.getClass();
        int flag = PermissionChecker.state;
        LocationHelper.getInstance(AppContext.getContext()).release();
    }
}
