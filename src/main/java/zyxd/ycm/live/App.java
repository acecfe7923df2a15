package zyxd.ycm.live;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.AppContext;
import app.common.ScreenMetrics;

/**
 * The application: the manifest names it, and it sets going what the code's own init classes need.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        com.blankj.utilcode.util.Utils.init(this);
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
}
