package zyxd.ycm.live;

import android.app.Application;

/**
 * The application: the manifest names it, and it sets going what the code's own init classes need.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
