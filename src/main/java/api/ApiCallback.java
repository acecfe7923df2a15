package api;

import ue.HttpCallback;

/**
 * The callback CommentApi reports to: callers override onSuccess/onFail (calling super keeps the
 * logging); both default to RequestBack's, which relay to nothing. It is an HttpCallback too, so
 * HttpApi's calls take it.
 */
public abstract class ApiCallback extends HttpCallback {
}
