/*
 * Turns a parsed HttpResult, or its absence, into a RequestBack outcome and writes a log line
 * built from the caller's prefix d. A null result means a network-level failure and reports a
 * fixed retry message with code 0. Code 0 means success and passes the data, message and code
 * through. Any other code is a server error that passes the server's message and code to onFail,
 * where RequestBack sends codes 2 and 7 to app error handling. If r is null, nothing is logged or
 * reported.
 */
package com.jaltavel.baselibrary.utils.http;

import android.app.Activity;

import com.jaltavel.baselibrary.bean.HttpResult;

import f8.ColorUtil;
import app.common.Logger;

public class RequestManagerBack {
    /**
     * Reports every failure with reqCode 0, and never suppresses the null-result failure.
     */
    protected static void callback(HttpResult data, RequestBack r, String d, Throwable e, Object object) {
        if (data == null) {
            if (r != null) {
                // The prefix is extended so the log shows which request failed, for example
                // "login" becomes "login数据加载失败 error:timeout".
                d+="数据加载失败";
                if(e!=null) {
                    d += " error:" + e.getMessage();
                    Logger.logError("錯誤1："+d);
                }
                Logger.log(d);
                // Code 0 here never matches RequestBack's 2 or 7 branch, so the failure always
                // reaches the caller's callback.
                r.onFail("网络异常，请稍后重试！", 0, 0);
            }
        } else {
            if (data.getCode() == 0) {
                if (r != null) {
                    d+="数据加载成功：";
                    Logger.log(d+data.toString());
                    r.onSuccess(data.getData(), data.getMsg(), data.getCode(), 0);
                }
            } else {
                if (r != null) {
                    d+="数据加载失败:"+data.getMsg();
                    if(e!=null) {
                        d += " error:" + e.getMessage();
                    }
                    Logger.logError("錯誤2："+d);
                    r.onFail(data.getMsg(), data.getCode(), 0);
                }
            }
        }
    }

    /**
     * Same mapping, but the caller's reqCode goes to success and server-error results. The
     * null-result failure still reports reqCode 0.
     */
    protected static void callback(HttpResult data, RequestBack r, String d, Throwable e, Object object,int reqCode) {
        if (data == null) {
            if (r != null) {
                d+="数据加载失败";
                if(e!=null) {
                    d += " error:" + e.getMessage();
                    Logger.logError("錯誤1："+d);
                }
                Logger.log(d);
                // The network failure is delivered only when ColorUtil.isIntervalPassed(1000)
                // returns true. Otherwise it is only logged and r gets no callback at all.
                if(ColorUtil.isIntervalPassed(1000)) {
                    r.onFail("网络异常，请稍后重试！", 0, 0);
                }
            }
        } else {
            if (data.getCode() == 0) {
                if (r != null) {
                    d+="数据加载成功：";
                    Logger.log(d+data.toString());
                    r.onSuccess(data.getData(), data.getMsg(), data.getCode(), reqCode);
                }
            } else {
                if (r != null) {
                    d+="数据加载失败:"+data.getMsg();
                    if(e!=null) {
                        d += " error:" + e.getMessage();
                    }
                    Logger.logError("錯誤2："+d);
                    r.onFail(data.getMsg(), data.getCode(), reqCode);
                }
            }
        }
    }

    /**
     * Same gating as the reqCode overload, with reqCode 0 throughout. Server errors go to
     * Logger.log rather than logError, and the Activity argument is not read here.
     */
    protected static void callback(Activity a, HttpResult data, RequestBack r, String d, Throwable e, Object object) {
        if (data == null) {
            if (r != null) {
                d+="数据加载失败";
                if(e!=null) {
                    d += " error:" + e.getMessage();
                }
                Logger.log(d);
                if(ColorUtil.isIntervalPassed(1000)) {
                    r.onFail("网络异常，请稍后重试！", 0, 0);
                }
            }
        } else {
            if (data.getCode() == 0) {
                if (r != null) {
                    d+="数据加载成功：";
                    Logger.log(d+data.toString());
                    r.onSuccess(data.getData(), data.getMsg(), data.getCode(), 0);
                }
            } else {
                if (r != null) {
                    d+="数据加载失败:"+data.getMsg();
                    if(e!=null) {
                        d += " error:" + e.getMessage();
                    }
                    Logger.log(d);
                    r.onFail(data.getMsg(), data.getCode(), 0);
                }
            }
        }
    }
}
