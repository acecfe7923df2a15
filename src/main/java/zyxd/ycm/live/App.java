package zyxd.ycm.live;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.AppContext;
import app.common.ScreenMetrics;
import game.GameStore;
import phonelogin.LoginSdk;
import resource.ResourceManager;

/**
 * The application: the manifest names it, and it sets going what the code's own init classes need.
 */
public class App extends Application {
    private static final GameStore GAME_STORE = new GameStore();

    static {
        // The app's refresh footer, for every refresh layout that sets none of its own
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> new zyxd.ycm.live.utils.RefreshFooter(context));
    }

    /** The user's finger-guessing results in this run. */
    public static GameStore getGameStore() {
        return GAME_STORE;
    }

    private static App instance;
    private static LoginSdk sdk;
    private static ResourceManager resourceManager;

    /** The application's context. */
    public static App getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContext.init(this);
        sdk = new LoginSdk();
        resourceManager = new ResourceManager(this);
        com.blankj.utilcode.util.Utils.init(this);
        ScreenMetrics.INSTANCE.initScreenMetrics(this);
        // The app-init config, the SDKs (stand-ins where they can't run here) and the router's table
        zyxd.ycm.live.utils.AppInit.getInstance().init();
        app.ui.SdkInitializer.INSTANCE.init2(this, 0);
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

    /** The carrier one-key login's number and token service. */
    public static LoginSdk getSdk() {
        return sdk;
    }

    /** The images the pages hold. */
    public static ResourceManager getResourceManager() {
        return resourceManager;
    }
}
