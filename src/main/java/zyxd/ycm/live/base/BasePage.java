package zyxd.ycm.live.base;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltavel.baselibrary.base.DialogContainer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base of the app's screens. While a page lives it is registered on the event bus (when it has
 * {@code @Subscribe} methods), is told of network changes through {@link #onNetworkChanged}, and
 * holds the requests and dialogs it started, which end with it.
 */
public class BasePage extends AppCompatActivity implements DialogContainer {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<Dialog> dialogs = new ArrayList<>();

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sticky broadcast delivered at registration is the state the page started in,
            // not a change.
            if (isInitialStickyBroadcast()) return;
            onNetworkChanged(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            // Content is laid out under a transparent status bar.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        if (hasSubscriberMethod(getClass())) {
            EventBus.getDefault().register(this);
        }
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkReceiver);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        disposables.dispose();
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        dialogs.clear();
        super.onDestroy();
    }

    /**
     * Whether the page draws under a transparent status bar; pages that keep a plain status bar
     * return false.
     */
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Called on the main thread when the network comes or goes: true when connected.
     */
    public void onNetworkChanged(Boolean connected) {
    }

    /**
     * Keeps a request or timer until the page is destroyed, then disposes of it.
     */
    public void addDisposable(Disposable disposable) {
        if (disposable != null) disposables.add(disposable);
    }

    @Override
    public void addDialog(Dialog dialog) {
        if (dialog != null && !dialogs.contains(dialog)) dialogs.add(dialog);
    }

    @Override
    public void removeDialog(Dialog dialog) {
        dialogs.remove(dialog);
    }

    @Override
    public boolean hasShowingDialog() {
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) return true;
        }
        return false;
    }

    private static boolean hasSubscriberMethod(Class<?> type) {
        for (Class<?> c = type; c != null && c != BasePage.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }
}
