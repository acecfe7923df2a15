/*
 * Singleton that runs HttpRequest objects through HttpExecutor. It can make a first attempt and
 * follows it with a second when the first throws a permitted error or returns no data. getInstance
 * builds the instance under the class lock and recreates its executor if it is missing. execute
 * prepares the request, keeps its protocol, and takes listeners and timeouts for each attempt from
 * BaseManager helpers.
 */
package app.location;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class NetManager extends BaseManager {
    private static NetManager instance;
    private ExecutorFactory executor;

    static final class MainHandler extends Handler {
        public MainHandler() {
        }

        private MainHandler(Looper looper) {
            super(looper);
        }

        MainHandler(Looper looper, byte b) {
            this(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            try {
                switch (message.what) {
                    case 0:
                        ((MessageData) message.obj).getClass();
                        throw null;
                    case 1:
                        ((MessageData) message.obj).getClass();
                        throw null;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    private NetManager(boolean createExecutor) {
        try {
            if (createExecutor) {
                this.executor = ExecutorFactory.newExecutor(new NamedThreadFactory.Builder().setNameFormat("amap-netmanger-threadpool-%d").build());
            }
            // A Handler built with no looper needs one on the current thread, so a thread without
            // a looper binds to the main looper instead.
            if (Looper.myLooper() == null) {
                new MainHandler(Looper.getMainLooper(), (byte) 0);
            } else {
                new MainHandler();
            }
        } catch (Throwable th) {
            ErrorLogger.report(th, "NetManger", "NetManger1");
            th.printStackTrace();
        }
    }

    public static NetManager getInstance() {
        NetManager netManager;
        synchronized (NetManager.class) {
            try {
                if (instance == null) {
                    instance = new NetManager(true);
                } else if (instance.executor == null) {
                    instance.executor = ExecutorFactory.newExecutor(new NamedThreadFactory.Builder().setNameFormat("amap-netmanger-threadpool-%d").build());
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
            netManager = instance;
        }
        return netManager;
    }

    private HttpResponse executeOnce(HttpRequest httpRequest, HttpRequest.ProgressListener progressListener, int timeout) throws HttpException {
        try {
            prepareRequest(httpRequest);
            httpRequest.setProgressListener(progressListener);
            httpRequest.setTimeout(timeout);
            return new HttpExecutor().execute(httpRequest);
        } catch (HttpException e) {
            throw e;
        } catch (Throwable th) {
            th.printStackTrace();
            throw new HttpException("未知的错误");
        }
    }

    public HttpResponse execute(HttpRequest httpRequest) throws HttpException {
        HttpResponse httpResponse;
        // The protocol is read before prepareRequest and written back after it, so the request
        // keeps the protocol it had on entry.
        boolean isHttps = httpRequest.isHttps();
        prepareRequest(httpRequest);
        httpRequest.setProtocol(isHttps ? HttpRequest.Protocol.HTTPS : HttpRequest.Protocol.HTTP);
        boolean shouldRetry = shouldRetry(httpRequest);
        long startTime = 0;
        boolean useFallback = false;
        HttpResponse firstResponse = null;
        if (shouldRetry) {
            boolean shouldUseFallback = shouldUseFallback(httpRequest);
            try {
                startTime = SystemClock.elapsedRealtime();
                firstResponse = executeOnce(httpRequest, getProgressListener(httpRequest, shouldUseFallback), getTimeout(httpRequest, shouldUseFallback));
            } catch (HttpException e) {
                // Error 21 on an INTERRUPT_IO request is always rethrown. Other errors are
                // rethrown unless a fallback is allowed, and in that case the second attempt is
                // flagged to use it.
                if (e.getErrorCode() != 21 || httpRequest.getMode() != HttpRequest.RequestMode.INTERRUPT_IO) {
                    if (!shouldUseFallback) {
                        throw e;
                    }
                    useFallback = true;
                } else {
                    throw e;
                }
            }
        }
        // The second attempt runs when the first was skipped, failed with a permitted error, or
        // returned null or empty data. When shouldRetry is false, startTime stays 0 and this is
        // the only attempt.
        if (firstResponse == null || firstResponse.data == null || firstResponse.data.length <= 0) {
            httpResponse = executeOnce(httpRequest, getFallbackListener(httpRequest, useFallback), getRemainingTimeout(httpRequest, startTime));
        } else {
            httpResponse = firstResponse;
        }
        return httpResponse;
    }
}
