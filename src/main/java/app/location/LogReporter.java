/*
 * Turns app log messages into records handed to the ConfigTracker singleton and echoes each
 * message to the registered listeners. init should run first: it reads the report switches from
 * preferences, initializes the tracker and captures the device id that every record carries. Each
 * public method catches every Throwable and only prints it, so logging never throws to its
 * callers.
 */
package app.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.common.AppContext;
import app.common.PrefStore;
import app.logging.LogListener;

public class LogReporter {
    
    /**
     * Set by init; records built before a successful init use the initial value.
     */
    private static String deviceId = "";
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Copy-on-write list, so each log call iterates over a snapshot that concurrent changes cannot
     * disturb.
     */
    private static final List<LogListener> listeners = new CopyOnWriteArrayList<>();

    public static void init(Context context) {
        try {
            // Each switch defaults to false when its preference is absent.
            boolean isEnableExceptionReport = PrefStore
                    .getBoolean(context, "pref", "exception", false);
            boolean isEnableAnrReport = PrefStore
                    .getBoolean(context, "pref", "", false);
            boolean isEnableNetLog = PrefStore
                    .getBoolean(context, "pref", "", false);
            boolean isEnableBatteryReport = PrefStore
                    .getBoolean(context, "pref", "", false);
            PrefStore
                    .getBoolean(context, "pref", "", false);
            // The tracker is initialized before setSwitches is called on it.
            ConfigTracker.getInstance(AppContext.getContext())
                .init(context);
            ConfigTracker
                .getInstance(AppContext.getContext())
                .setSwitches(isEnableExceptionReport, isEnableAnrReport,
                    isEnableNetLog, isEnableBatteryReport,
                    null);
            // If any earlier step throws, this is skipped and deviceId keeps its previous value.
            deviceId = DeviceInfo.getDeviceId(context);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static void logInfo(String message) {
        try {
            JSONObject json = new JSONObject();
            // The raw message is wrapped as the content field of a JSON object, which is then
            // turned into a record.
            json.put("content", message);
            ConfigTracker.getInstance(AppContext.getContext()).addRecord(CryptoCodec.buildInfoRecord(deviceId,json.toString()));
            for (LogListener listener : listeners) {
                // Null entries are skipped; each listener gets the message and the current
                // wall-clock time in milliseconds.
                if (listener != null) {
                    listener.onLog(message, System
                            .currentTimeMillis());
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static void logEncrypted(String message) {
        try {
            JSONObject json = new JSONObject();
            json.put("content", message);
            // Follows the same flow as logInfo, but builds the record with buildEncryptedRecord.
            ConfigTracker.getInstance(AppContext.getContext()).addRecord(CryptoCodec.buildEncryptedRecord(deviceId,json.toString()));
            for (LogListener listener : listeners) {
                if (listener != null) {
                    listener.onLog(message, System
                            .currentTimeMillis());
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
}
