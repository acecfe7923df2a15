package quicklogin;

import android.content.Context;

/**
 * Stand-in for the carrier one-key login SDK (闪验; a vendor AAR only). init keeps the app id;
 * no carrier can be asked for the phone number here.
 */
public class QuickLogin {
    private String appId;

    public void init(Context context, String appId) {
        this.appId = appId;
    }
}
