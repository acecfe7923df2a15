/*
 * Turns a generic request into a transport request, sends it through a shared HTTP client and
 * converts the result back. Along the way it reports key failures and bad responses to a location
 * service. sendRequest and sendRequestAlt differ only in the client method they call. Both choose
 * a builder by URL: a resolvable URL becomes a main and a backup URL and is signed, and an /APS/r
 * path also asks for an encrypted reply. Other URLs are passed as they are. buildResponse checks
 * the body for error markers, decrypts it when asked, and returns bytes or a stream with the
 * status and error code. Timeout and protocol come from fields that setOption changes and that
 * builders read when they build.
 */
package app.location;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.location.support.bean.location.AmapLocation;

import java.io.ByteArrayInputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * HTTP请求构建和发送
 */
public class NetworkManager {

    /**
     * Created by the first getInstance call; later calls return the same object and ignore their
     * Context.
     */
    private static NetworkManager instance;
    /**
     * Every send goes through this client.
     */
    NetManager httpClient = null;
    private Context appContext = null;
    /**
     * Connect and read timeout that each builder copies into the request it creates.
     */
    private int timeoutMs = core.AppContext.httpTimeout;
    /**
     * Only buildApsRequest and buildSignedRequest read this; buildRequest leaves the request's own
     * protocol setting.
     */
    private boolean useHttps = false;
    /**
     * Gathers auth-failure text for one report and is emptied after that report is sent.
     */
    private StringBuilder errorLog = new StringBuilder();


    private NetworkManager(Context context) {
        // Keeping the application context means the singleton holds no reference to a
        // shorter-lived component.
        this.appContext = context.getApplicationContext();
        try {
            // A failure here is ignored so that construction still succeeds.
            DynamicDialogLoader.getInstance().init(this.appContext);
        } catch (Throwable th) {
        }
        this.httpClient = NetManager.getInstance();
    }

    public static NetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkManager(context);
        }
        return instance;
    }

    /**
     * 发送请求并构建响应
     *
     * @param netRequest
     * @return 响应数据
     */
    public net.NetResponse sendRequest(net.NetRequest netRequest) {
        // A null request gives null; in every other case the result comes from buildResponse.
        if (netRequest == null) {
            return null;
        }
        HttpResponse httpResponse = null;
        NetworkRequest networkRequest = null;
        int httpType = -1;
        String httpHost = null;
        String httpPath = null;
        HttpException e = null;
        int statusCode = 0;

        // The URL is resolved twice: selector 0 gives the main URL and selector 1 the backup URL.
        // httpType serves only as that selector here and is overwritten before it is reported.
        if (core.UrlResolver.isResolvable(netRequest.url)) {
            httpType = 0;
            httpHost = core.UrlResolver.resolve(appContext, httpType, netRequest.url);
            httpType = 1;
            httpPath = core.UrlResolver.resolve(appContext, httpType, netRequest.url);

            if (netRequest.url.contains("/APS/r")) {
                networkRequest = buildApsRequest(appContext, httpHost, httpPath, netRequest.headers,
                        netRequest.body);
            } else {
                networkRequest = buildSignedRequest(appContext, httpHost, httpPath, netRequest.headers,
                        netRequest.body);

            }
        } else {

            // An unresolvable URL is sent unsigned, with the same URL as both main and backup.
            networkRequest = buildRequest(appContext, netRequest.url,
                    netRequest.url, netRequest.headers,
                    netRequest.body);
        }
        try {
            // Success is recorded as status 200 and error code 0 whatever the real HTTP status.
            // Only an HttpException supplies other values, and other exceptions are not caught
            // here.
            httpResponse = httpClient.execute(networkRequest);
            httpType = 0;
            statusCode = 200;

        } catch (HttpException ex) {
            e = ex;
            Log.d("NetworkManager", "StatusMessage: " + ex.getStatusMessage());
            Log.d("NetworkManager", "ErrorMessage: " + ex.getErrorMessage());


            statusCode = ex.getStatusCode();
            httpType = ex.getErrorCode();
        }
        return buildResponse(netRequest, networkRequest, httpResponse, statusCode, httpType, e);

    }

    /**
     * Inspecting the body only triggers reports. It leaves net_response untouched, and only the
     * decryption step further down replaces the body. Report codes are 7 for an invalid key, 8 for
     * other auth failures, 5 for an HTML page, and 4 for an empty body or a failed check.
     */
    public net.NetResponse buildResponse(net.NetRequest originalRequest, NetworkRequest netRequest,
                                         HttpResponse net_response, int statusCode, int httpType,
                                         Exception e) {
        // The same fixed location object goes with every report below.
        AmapLocation mapLocation = new AmapLocation("NULL", -1, -999);
        try {
            if (net_response != null && net_response.body != null && net_response.body.length != 0) {

                // The body is gunzipped only when the request header gzipped equals "1".
                // Otherwise, or when gunzip gives null, the raw bytes are decoded as UTF-8. This
                // decompressed copy serves only the checks.
                byte[] gzipped = TextUtils.equals(netRequest != null && netRequest.headers != null
                        ? netRequest.headers
                        .get("gzipped") : "",
                        "1") ? core.ByteUtil.gunzip(net_response.body) : null;
                if (gzipped == null) {
                    gzipped = net_response.body;
                }
                String result = new String(gzipped, "UTF-8");

                //认证失败时记录错误信息并上报
                if (result.contains("\"status\":\"0\"")) {
                    StringBuffer log = new StringBuffer();

                    try {
                        log.append("#SHA1AndPackage#").append(LanguageSettings.getSha1AndPackage(appContext));
                        // A failure while collecting these extras, such as a missing gsid header,
                        // keeps whatever was already appended to log.
                        String gsid = net_response.headers.get("gsid").get(0);
                        if (!TextUtils.isEmpty(gsid)) {
                            log.append("#gsid#").append(gsid);
                        }
                        String csid = net_response.csid;
                        if (!TextUtils.isEmpty(csid)) {
                            log.append("#csid#" + csid);
                        }

                    } catch (Throwable th) {
                    }

                    try {
                        JSONObject responseJSON = new JSONObject(result);
                        // Missing fields are recorded here, but the getString calls below then
                        // throw into the catch and add a second entry.
                        if (!responseJSON.has("status") || !responseJSON.has("info")) {
                            errorLog.append("json is error:").append(result).append(log).append(
                                    "#0702");
                        }
                        String isauth = responseJSON.getString("status");
                        String info = responseJSON.getString("info");
                        String infocode = responseJSON.getString("infocode");
                        // For example, {"status":"0","info":"X","infocode":"1"} appends "auth
                        // fail:X", the log and "#0701", and then passes the request URL, "1" and
                        // "X" to the auth reporter.
                        if ("0".equals(isauth)) {
                            errorLog.append("auth fail:").append(info).append(log).append("#0701");

                            //上报认证失败信息
                            core.AuthReporter.reportAuthFailure(net_response.requestUrl, infocode, info);
                        }
                    } catch (Throwable th) {
                        errorLog.append("json exception error:").append(th.getMessage()).append(log)
                                .append("#0703");
                        core.AppContext.logException(th, "parser", "paseAuthFailurJson");
                    }

                    // Only the INVALID_USER_KEY text gets code 7; UNKNOWN_ERROR and every other
                    // case get 8.
                    if (result.contains("\"info\":\"INVALID_USER_KEY\"")) {
                        LocationServiceAdapter.getInstance(appContext).reportLocation(mapLocation, 7,
                                "open_error_cause", errorLog.toString());
                    } else if (result.contains("\"info\":\"UNKNOWN_ERROR\"")) {
                        LocationServiceAdapter.getInstance(appContext)
                                .reportLocation(mapLocation,
                                        8, "open_error_cause", errorLog.toString());
                    } else {
                        LocationServiceAdapter.getInstance(appContext)
                                .reportLocation(mapLocation,
                                        8, "open_error_cause", errorLog.toString());
                    }

                    // Clearing after each report keeps earlier failures out of the next one.
                    if (errorLog.length() > 0) {
                        errorLog.delete(0, errorLog.length());
                    }
                } else if (result.contains("</body></html>")) {
                    //返回了HTML页面，请求可能被劫持
                    LocationServiceAdapter.getInstance(appContext).reportLocation(mapLocation, 5,
                            "open_error_cause",
                            "请求可能被劫持了#0502");
                }

            } else {
                // An absent or empty body is reported with code 4.
                LocationServiceAdapter.getInstance(appContext).reportLocation(mapLocation, 4,
                        "open_error_cause",
                        DynamicStringManager.translate("O105493_39"));
            }
        } catch (Throwable ex) {
            // A failure during the check, such as bad gzip data or decoding, is reported with code
            // 4, and the response is still built below.
            LocationServiceAdapter.getInstance(appContext).reportLocation(mapLocation, 4,
                    "open_error_cause",
                    "check response exception ex is" + ex
                            .getMessage() +
                            "#0403");
        }

        //检查返回是否加密
        if (net_response != null && !netRequest.headers.isEmpty()) {
            // Decryption works on the raw body, not on the gunzipped copy used above.
            // buildApsRequest sets this header.
            if ("1".equals(netRequest.headers.get("encr"))) {
                net_response.body = crypto.ResponseCipher.decrypt(net_response.body);
            }
        }
        net.NetResponse response = new net.NetResponse();
        if (net_response != null) {
            if (net_response.body != null) {
                // needBytes chooses between handing back the byte array and a stream over it.
                // Headers are copied only when there is a body.
                if (originalRequest.needBytes) {
                    response.data = net_response.body;
                } else {
                    response.inputStream = new ByteArrayInputStream(net_response.body);
                }
                response.headers = net_response.headers;
            }
        }
        // Status, error code and exception are set even without a response, so a caller can read
        // them after execute threw.
        response.statusCode = statusCode;
        response.errorCode = httpType;
        response.exception = e;
        return response;
    }

    /**
     * Adds the agent, key, timestamp and signature to the caller's headers map itself, so that map
     * is changed. The signature covers the timestamp and the string key=<key>. Any failure is
     * swallowed, and whatever was filled in so far is returned.
     */
    public NetworkRequest buildApsRequest(Context context, String from, String path,
                                          Map<String,

                                                  String> headers,
                                          byte[] body) {
        NetworkRequest networkRequest = null;
        try {
            networkRequest = new NetworkRequest();
            headers.put("User-Agent", "AMAP_Location_SDK_Android 11.2.100");
            headers.put("KEY", LanguageSettings.getKey(context));

            String ts = RequestSigner.getTimestamp();
            String scode = RequestSigner.sign(context, ts, "key=" +
                    LanguageSettings.getKey(context));

            headers.put("ts", ts);
            headers.put("scode", scode);

            // The version string is parsed as a number; "5.3" or higher adds aps_s_src. A
            // non-numeric value throws and ends the build here.
            if (Double.valueOf(core.AppContext.version) >= 5.3) {
                headers.put("aps_s_src", "openapi");
            }
            // Asks for an encrypted reply, which buildResponse decrypts when it sees this header.
            headers.put("encr", "1");

            networkRequest.headers = headers;
            networkRequest.url = from;

            networkRequest.backupUrl = path;
            networkRequest.body = body;

            networkRequest.setProxy(NetUtil
                    .getSystemProxy(context));
            networkRequest.setConnectTimeout(timeoutMs);
            networkRequest.setReadTimeout(timeoutMs);
            networkRequest.setProtocol(useHttps ? HttpRequest.Protocol.HTTPS : HttpRequest.Protocol.HTTP);
        } catch (Throwable e) {
        }

        return networkRequest;
    }

    /**
     * 设置选项
     *
     * @param location_timeout 超时时间
     * @param usehttps 是否使用HTTPS
     */
    public void setOption(long location_timeout, boolean usehttps, int reserved) {
        // Only requests built after this call see the new values. intValue narrows the long, so
        // for example 5000 stays 5000.
        try {
            useHttps = usehttps;
            timeoutMs = Long.valueOf(location_timeout).intValue();
        } catch (Throwable ex) {
            core.AppContext.logException(ex, "NetworkManager", "setOption");
        }
    }

    /**
     * 使用另一种发送方式发送请求并构建响应
     *
     * @param netRequest
     * @return 响应数据
     */
    public net.NetResponse sendRequestAlt(net.NetRequest netRequest) {
        // Same flow as sendRequest, but it sends through executeAlt and records status and code
        // before logging the exception.
        if (netRequest == null) {
            return null;
        }
        HttpResponse net_response = null;
        NetworkRequest networkRequest = null;
        int httpType = -1;
        String httpHost = null;
        String httpPath = null;

        int statusCode = 0;
        HttpException exception = null;


        if (core.UrlResolver.isResolvable(netRequest.url)) {
            httpType = 0;
            httpHost = core.UrlResolver.resolve(appContext, httpType, netRequest.url);
            httpType = 1;
            httpPath = core.UrlResolver.resolve(appContext, httpType, netRequest.url);
            if (netRequest.url.contains("/APS/r")) {
                networkRequest = buildApsRequest(appContext, httpHost, httpPath, netRequest.headers,
                        netRequest.body);

            } else {
                networkRequest = buildSignedRequest(appContext, httpHost, httpPath, netRequest.headers,
                        netRequest.body);

            }
        } else {

            networkRequest = buildRequest(appContext, netRequest.url,

                    netRequest.url, netRequest.headers,

                    netRequest.body);
        }
        try {
            net_response = httpClient.executeAlt(networkRequest);
            httpType = 0;
            statusCode = 200;

        } catch (HttpException ex) {
            exception = ex;
            statusCode = ex.getStatusCode();
            httpType = ex.getErrorCode();

            Log.d("NetworkManager", "StatusMessage: " + ex.getStatusMessage());
            Log.d("NetworkManager", "ErrorMessage: " + ex.getErrorMessage());

        }

        return buildResponse(netRequest, networkRequest, net_response, statusCode, httpType,
                exception);

    }

    /**
     * Copies the arguments into a request with proxy and timeouts. It adds no headers and sets no
     * protocol.
     */
    public NetworkRequest buildRequest(Context context, String from, String path,
                                       Map<String,
                                               String> headers,
                                       byte[] body) {
        NetworkRequest networkRequest = null;
        try {
            networkRequest = new NetworkRequest();
            networkRequest.headers = headers;
            networkRequest.url = from;

            networkRequest.backupUrl = path;
            networkRequest.body = body;

            networkRequest.setProxy(NetUtil
                    .getSystemProxy(context));
            networkRequest.setConnectTimeout(timeoutMs);
            networkRequest.setReadTimeout(timeoutMs);
        } catch (Throwable e) {
        }

        return networkRequest;
    }

    /**
     * Works like buildApsRequest, except that the signature covers the URL's formatted query when
     * there is one, and no encryption header is added.
     */
    public NetworkRequest buildSignedRequest(Context context, String from, String path, Map<String,

            String> headers,
                                             byte[] body) {
        NetworkRequest networkRequest = null;
        try {
            networkRequest = new NetworkRequest();
            headers.put("User-Agent", "AMAP_Location_SDK_Android 11.2.100");
            headers.put("KEY", LanguageSettings.getKey(context));

            String ts = RequestSigner.getTimestamp();

            String query = "";
            if (!TextUtils.isEmpty(from)) {
                URL url = new URL(URLDecoder.decode(from, "UTF-8"));

                query = StringCodec.formatQuery(url.getQuery());
            }

            String scode = RequestSigner.sign(context, ts,
                    TextUtils.isEmpty(query) ? "key=" + LanguageSettings.getKey(context) : query);

            headers.put("ts", ts);
            headers.put("scode", scode);

            networkRequest.headers = headers;
            networkRequest.url = from;

            networkRequest.backupUrl = path;
            networkRequest.body = body;

            networkRequest.setProxy(NetUtil
                    .getSystemProxy(context));
            networkRequest.setConnectTimeout(timeoutMs);
            networkRequest.setReadTimeout(timeoutMs);
            networkRequest.setProtocol(useHttps ? HttpRequest.Protocol.HTTPS : HttpRequest.Protocol.HTTP);
        } catch (Throwable e) {
        }

        return networkRequest;
    }
}
