package com.jaltavel.baselibrary.utils.http;

/**
 * What a request reports back: the decoded data with the server's msg and code on success, or a
 * message and code on failure. reqCode is the caller's own flag, handed back unchanged.
 */
public interface RequestCallback {
    void onSuccess(Object obj, String msg, int code, int reqCode);

    void onFail(String msg, int code, int reqCode);
}
