package login;

import com.jaltavel.baselibrary.bean.TLDCLoginRequest;

/** Hands over a login request once it is built and signed. */
public interface LoginRequestCallback {
    void onRequest(TLDCLoginRequest request);
}
