package zyxd.ycm.live;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import android.content.Context;

import app.common.AppContext;
import app.common.ScreenMetrics;
import phonelogin.LoginSdk;
import resource.ResourceManager;

/**
 * The application: the manifest names it, and it sets going what the code's own init classes need.
 */
public class App extends Application {
    public static App instance;
    private static LoginSdk sdk;
    private static ResourceManager resourceManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this);
        sdk = new LoginSdk();
        resourceManager = new ResourceManager(this);
        ScreenMetrics.INSTANCE.initScreenMetrics(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppContext.setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (AppContext.getCurrentActivity() == activity) {
                    AppContext.clearCurrentActivity();
                }
            }
        });
    }

    public static Context getContext() {
        return AppContext.getContext();
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    /** The carrier one-key login service. */
    public static LoginSdk getSdk() {
        return sdk;
    }

    /** The images the pages hold. */
    public static ResourceManager getResourceManager() {
        return resourceManager;
    }
}
