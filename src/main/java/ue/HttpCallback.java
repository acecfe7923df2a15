package ue;

import com.jaltavel.baselibrary.utils.http.RequestBack;

/**
 * The callback HttpApi reports to: callers override onSuccess/onFail.
 */
public abstract class HttpCallback extends RequestBack {
}
