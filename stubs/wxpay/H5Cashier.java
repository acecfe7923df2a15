package wxpay;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import server.PaymentNotice;

/**
 * Stand-in for WeChat Pay's H5 cashier: the web page (mweb_url) where an H5 order is paid, which
 * hands the payment on to the WeChat app. Neither can be had here.
 * Like WeChat Pay, it tells the merchant's server of a payment at the order's notify_url. It
 * answers as a user who leaves the page without paying, unless a test has called answerPaid(true).
 */
public final class H5Cashier {
    /** Hears, on the main thread, whether the user left the page having paid. */
    public interface Result {
        void onReturn(boolean paid);
    }

    private static volatile boolean paid;

    private H5Cashier() {
    }

    /** For tests: whether the next payments are made (true) or abandoned (false, the default). */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    /** Opens the cashier page at mwebUrl; result hears how the user left it. */
    public static void open(Activity activity, String mwebUrl, Result result) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Uri page = Uri.parse(mwebUrl);
            boolean done = paid && PaymentNotice.send(page.getQueryParameter("notify_url"),
                    page.getQueryParameter("out_trade_no"), page.getQueryParameter("total_fee"));
            main.post(() -> result.onReturn(done));
        }).start();
    }
}
