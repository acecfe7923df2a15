package api;

import com.jaltavel.baselibrary.utils.http.RequestBack;

/**
 * The callback CommentApi reports to: callers override onSuccess/onFail (calling super keeps the
 * logging); both default to RequestBack's, which relay to nothing.
 */
public abstract class ApiCallback extends RequestBack {
}
