/*
 * Connects an Android service's lifecycle calls to a ServiceCore built on the application context.
 * onCreate clears ServiceCore.stopped, copies the app id and key from AppInfo into the core, and
 * starts it. onBind applies intent extras to the core and returns a Messenger binder over the
 * core's handler. onDestroy posts message 11 to that handler.
 */
package app.location;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;

import core.AppContext;
import core.AppInfo;

public class ServiceBinder {
    ServiceCore core = null;
    Context context = null;
    Messenger messenger = null;

    public ServiceBinder(Context context2) {
        // Keeps the application context, so the core does not hold on to the caller's context.
        this.context = context2.getApplicationContext();
        this.core = new ServiceCore(this.context);
    }

    public void onCreate() {
        // Failures are logged rather than thrown, so a bad start does not crash the service.
        try {
            ServiceCore.stopped = false;
            this.core.appId = AppInfo.getId();
            this.core.appKey = AppInfo.getKey();
            this.core.start();
        } catch (Throwable e) {
            AppContext.logError(e, "ApsServiceCore", "onCreate");
        }
    }

    public IBinder onBind(Intent intent) {
        ServiceCore serviceCore = this.core;
        String status = intent.getStringExtra("");
        if (!TextUtils.isEmpty(status)) {
            StateUtil.update(serviceCore.state, status);
        }
        serviceCore.language = intent.getStringExtra("");
        LanguageSettings.applyLanguage(serviceCore.language);
        String extra = intent.getStringExtra("");
        if (!TextUtils.isEmpty(extra)) {
            DeviceInfo.setExtra(extra);
        }
        boolean refreshConfig = false;
        // The refresh runs only when the extra is exactly "true" and a handler exists. It then
        // posts message 9 after 100 ms.
        if ("true".equals(intent.getStringExtra(""))) {
            refreshConfig = true;
        }
        if (refreshConfig && serviceCore.handler != null) {
            serviceCore.handler.sendEmptyMessageDelayed(9, 100);
        }
        this.messenger = new Messenger(this.core.handler);
        return this.messenger.getBinder();
    }

    public void onDestroy() {
        try {
            if (this.core != null) {
                this.core.handler.sendEmptyMessage(11);
            }
        } catch (Throwable e) {
            AppContext.logError(e, "ApsServiceCore", "onDestroy");
        }
    }

    public int getStatus() {
        // Returns 3 when there is no core or its manager reports ready, and 2 otherwise.
        if (this.core == null || this.core.manager.isReady()) {
            return 3;
        }
        return 2;
    }
}
