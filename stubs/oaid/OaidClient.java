package oaid;

import com.jaltavel.baselibrary.callback.CallbackString;

/**
 * Stand-in for the OAID SDK client (the device's advertising id from the maker's ID service), which
 * no registry here serves. This device has no such service, so the id it hands back is "", as the
 * SDK does when the service is missing.
 */
public class OaidClient {
    private static final OaidClient instance = new OaidClient();

    public static OaidClient getInstance() {
        return instance;
    }

    public void requestOaid(CallbackString callback, String appKey) {
        if (callback != null) callback.onBack("");
    }
}
