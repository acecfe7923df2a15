package ui;

import zyxd.ycm.live.utils.AppInit;

/** The build's environment: review mode and the tracking SDK's secret. */
public class AppEnv {
    /** Under app-store review (the check server) a new account may register without an avatar. */
    public static boolean runM8Check() {
        return AppInit.getInstance().isCheckServer();
    }

    /** The tracking SDK's app secret; none is in this build. */
    public static String getAppSecret() {
        return "";
    }
}
