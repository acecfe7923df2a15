/*
 * Adapts the RequestCallback interface to three callback shapes. Each constructor stores one of
 * them, and both onFail and onSuccess pass the result to whichever one was stored.
 */
package com.jaltavel.baselibrary.utils.http;

import app.common.AppContext;
import app.common.Logger;
import app.live.utils.AppUtils;

public class RequestBack implements RequestCallback {
    /**
     * Only the constructor used sets one of these fields, so at most one is non-null. The
     * no-argument constructor leaves all three null, so every result is silently dropped.
     */
    private CallbackIntString callbackStrInt;
    private CallbackStringIntInt callbackStrIntInt;
    private CallbackObjectStrIntInt callbackObjStrIntInt;

    @Override
    public void onFail(String msg, int code, int reqCode) {
        Logger.log("当前登录返回信息:" + code + " msg:" + msg);
        // Codes 2 (session gone) and 7 (account banned) never reach any callback: they go to the
        // app's error handling, which shows the timeout or ban dialog over the current page.
        if (code == 2 || code == 7) {
            AppUtils.INSTANCE.dealWithError(code, AppContext.getCurrentActivity(), msg);
            return;
        }
        // The first non-null callback in this fixed order receives the failure; the int-string
        // shape gets no request code.
        if (callbackStrInt != null) {
            callbackStrInt.onCallback(code, msg);
        } else if (callbackStrIntInt != null) {
            callbackStrIntInt.onCallback(msg, code, reqCode);
        } else if (callbackObjStrIntInt != null) {
            // There is no payload on failure, so null fills the object slot.
            callbackObjStrIntInt.onCallback(null, msg, code, reqCode);
        }
    }

    @Override
    public void onSuccess(Object obj, String msg, int code, int reqCode) {
        // Success has no special codes, so a success carrying code 2 or 7 still reaches the stored
        // callback.
        if (callbackStrInt != null) {
            callbackStrInt.onCallback(code, msg);
        } else if (callbackStrIntInt != null) {
            callbackStrIntInt.onCallback(msg, code, reqCode);
        } else if (callbackObjStrIntInt != null) {
            callbackObjStrIntInt.onCallback(obj, msg, code, reqCode);
        }
    }

    public RequestBack() {

    }

    public RequestBack(CallbackIntString callback){
        callbackStrInt = callback;
    }

    public RequestBack(CallbackStringIntInt callback){
        callbackStrIntInt = callback;
    }

    public RequestBack(CallbackObjectStrIntInt callback){
        callbackObjStrIntInt = callback;
    }
}
