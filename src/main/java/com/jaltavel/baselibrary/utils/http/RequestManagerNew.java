/*
 * Every endpoint method here calls post, and post calls send, which builds the URL, serializes the
 * body and enqueues an OkHttp call; the OkHttp callback then calls deliver, which hops to the main
 * thread and calls the inherited callback. All requests share one client, one Gson, one
 * main-thread Handler and one media type. The Disposable that send returns does two jobs. It
 * cancels the call. Because deliver checks it before reporting, disposing it before the reply
 * arrives means the caller hears nothing.
 */
package com.jaltavel.baselibrary.utils.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jaltavel.baselibrary.bean.HttpResult;
import com.jaltavel.baselibrary.bean.RelationshipIdReq;
import com.jaltavel.baselibrary.bean.TLDCActivationReportReq;
import com.jaltavel.baselibrary.bean.TLDCAuctionRelation;
import com.jaltavel.baselibrary.bean.TLDCAuctionRelationLog;
import com.jaltavel.baselibrary.bean.TLDCCryptolaliaDetailData;
import com.jaltavel.baselibrary.bean.TLDCFamilyGroupSetResponse;
import com.jaltavel.baselibrary.bean.TLDCFamilyIMPageInfo;
import com.jaltavel.baselibrary.bean.TLDCImPageInfo;
import com.jaltavel.baselibrary.bean.TLDCRoomCreateRsp;
import com.jaltavel.baselibrary.bean.TLDCSayHelloInfo;
import com.jaltavel.baselibrary.bean.TLDCTargetUserIdReq;
import com.jaltavel.baselibrary.bean.TLDCTopicDetail;
import com.jaltavel.baselibrary.bean.TLDCUserCoReportReq;
import com.jaltavel.baselibrary.bean.TLDCUserIdReq;
import com.jaltavel.baselibrary.bean.TLDCUserSecretPaperReq;
import com.jaltavel.baselibrary.bean.TrackReportReq;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.AppConfig2;
import io.reactivex.rxjava3.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zyxd.ycm.live.data.UserDataStore;

/**
 * The app's requests to its server. Each one POSTs its arguments as JSON to a path under the base
 * URL AppConfig2.requestDomain, with the session token (UserDataStore.mToken) in the "token" header, reads
 * the {code,msg,data} reply and reports it on the main thread through RequestManagerBack.callback:
 * code 0 to onSuccess with data decoded as the type the callers expect, any other code to onFail,
 * no usable reply to onFail as a network error.
 */
public class RequestManagerNew extends RequestManagerBack {
    /**
     * Shared by every request, so all calls use one OkHttp connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    /**
     * OkHttp answers on its own threads; posting through this handler is what puts every callback
     * on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** A request whose caller passes no reqCode; results carry reqCode 0. */
    protected static Disposable post(String path, Object body, Type dataType, RequestBack r) {
        // A null reqCode makes deliver use the callback overload that takes no reqCode.
        return send(path, body, dataType, r, null);
    }

    /** A request whose caller passes a reqCode, handed back to r with the server's result. */
    protected static Disposable post(String path, Object body, Type dataType, RequestBack r, int reqCode) {
        // The int is boxed to a non-null Integer, so deliver takes the overload that hands reqCode
        // back.
        return send(path, body, dataType, r, reqCode);
    }

    /** Several arguments as one JSON object, keyed "a", "b", "c"... in order, as the beans are. */
    protected static Map<String, Object> args(Object... values) {
        // Insertion order is kept, so the keys follow the argument order: args(roomId) becomes
        // {"a": roomId}, and args(x, y) becomes {"a": x, "b": y}.
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            map.put(String.valueOf((char) ('a' + i)), values[i]);
        }
        return map;
    }

    private static Disposable send(String path, Object body, Type dataType, RequestBack r, Integer reqCode) {
        String domain = AppConfig2.INSTANCE.getRequestDomain();
        // HttpUrl.parse gives null for a domain it can't parse. resolve treats path as relative: a
        // base ending in "/api/" gives "/api/enterRoom", while one ending in "/api" replaces that
        // segment and gives "/enterRoom".
        HttpUrl base = HttpUrl.parse(domain);
        HttpUrl url = base == null ? null : base.resolve(path);
        if (url == null) {
            // This error goes through deliver like a network failure, so the caller still hears on
            // the main thread. A null request skips the disposed check.
            deliver(path, null, new IOException("no server address: " + domain), r, reqCode, null);
            return Disposable.empty();
        }
        // A null body is sent as {}, because Gson would otherwise write the literal null.
        String json = gson.toJson(body == null ? new LinkedHashMap<>() : body);
        // The token is read on each send, so a new session token applies from the next request on.
        Request request = new Request.Builder().url(url).header("token", UserDataStore.INSTANCE.getMToken())
                .post(RequestBody.create(JSON, json)).build();
        Call call = client.newCall(request);
        // This same object goes to deliver, whose isDisposed check is what drops results of a
        // cancelled request.
        Disposable sent = Disposable.fromAction(call::cancel);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // Connection errors and cancellations both land here. After a dispose, deliver
                // finds sent disposed and reports nothing.
                deliver(path, null, e, r, reqCode, sent);
            }

            @Override
            public void onResponse(Call c, Response response) {
                // Try-with-resources closes the body on every branch, including the throws below.
                try (ResponseBody responseBody = response.body()) {
                    // A non-2xx status becomes an IOException, so it reaches the caller through
                    // the same catch as a transport error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Builds HttpResult<dataType> at run time; for enterRoom that is
                    // HttpResult<TLDCRoomCreateRsp>. With Object.class, data is left as Gson's
                    // generic maps, lists, strings and numbers.
                    Type type = TypeToken.getParameterized(HttpResult.class, dataType).getType();
                    HttpResult<?> result = gson.fromJson(responseBody.string(), type);
                    deliver(path, result, null, r, reqCode, sent);
                } catch (IOException | JsonParseException e) {
                    // Transport and parse errors both reach the callback as e, with a null result.
                    deliver(path, null, e, r, reqCode, sent);
                }
            }
        });
        return sent;
    }

    /** Hands the result to r on the main thread unless the request was disposed; the request is then disposed, as done. */
    private static void deliver(String path, HttpResult<?> result, Throwable e, RequestBack r, Integer reqCode, Disposable request) {
        // The disposed check runs on the main thread at delivery time, so a dispose made on the
        // main thread before this runnable runs still suppresses the result.
        mainHandler.post(() -> {
            if (request != null && request.isDisposed()) {
                return;
            }
            if (reqCode == null) {
                callback(result, r, path + " ", e, null);
            } else {
                callback(result, r, path + " ", e, null, reqCode);
            }
            // Disposing after delivery means isDisposed is true once the request has either
            // finished or been cancelled.
            if (request != null) {
                request.dispose();
            }
        });
    }

    public static Disposable activationReport(TLDCActivationReportReq req, RequestBack r) {
        return post("activationReport", req, Object.class, r);
    }

    public static Disposable enterRoom(long roomId, RequestBack r) {
        // The room id is sent as {"a": roomId}.
        return post("enterRoom", args(roomId), TLDCRoomCreateRsp.class, r);
    }

    public static Disposable familyGroupGet(Map<String, Object> params, RequestBack r) {
        return post("familyGroupGet", params, Object.class, r);
    }

    /** Sends a family message (data: the message, Base64); callback hears the server's answer. */
    public static Disposable familyMsgFactory(String data, com.jaltavel.baselibrary.callback.CallBackObj callback) {
        // onSuccess calls super first so the base handling still runs, then passes only the
        // decoded data on. onFail is not overridden, so callback never hears of a failure.
        return post("familyMsgFactory", args(data), Object.class, new RequestBack() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                if (callback != null) {
                    callback.onBack(obj);
                }
            }
        });
    }

    public static Disposable familyGroupSetting(TLDCUserIdReq req, RequestBack r) {
        return post("familyGroupSetting", req, TLDCFamilyGroupSetResponse.class, r);
    }

    public static Disposable familyImPageInfo(long familyId, RequestBack r) {
        return post("familyImPageInfo", args(familyId), TLDCFamilyIMPageInfo.class, r);
    }

    /** What the one-to-one chat page shows of userId (the twin of familyImPageInfo). */
    public static Disposable imPageInfo(long userId, RequestBack r) {
        return post("imPageInfo", args(userId), TLDCImPageInfo.class, r);
    }

    public static Disposable getOneUserSecretPaper(TLDCUserSecretPaperReq req, RequestBack r) {
        return post("getOneUserSecretPaper", req, TLDCCryptolaliaDetailData.class, r);
    }

    public static Disposable getTopic(int topicId, RequestBack r) {
        return post("getTopic", args(topicId), TLDCTopicDetail.class, r);
    }

    public static Disposable personalityTestInvite(TLDCUserCoReportReq req, RequestBack r) {
        return post("personalityTestInvite", req, Object.class, r);
    }

    public static Disposable queryAuctionRelation(TLDCTargetUserIdReq req, RequestBack r) {
        return post("queryAuctionRelation", req, TLDCAuctionRelation.class, r);
    }

    public static Disposable relationshipCancel(RelationshipIdReq req, RequestBack r) {
        return post("relationshipCancel", req, Object.class, r);
    }

    /** The home switch config (SwitchConfigRepo). */
    public static Disposable switchConfig(RequestBack r) {
        // A null body is sent as {}, so this endpoint takes no arguments.
        return post("switchConfig", null, com.jaltavel.baselibrary.bean.TLDCSwitchConfigRes.class, r);
    }

    /** The home start-up info: come-back gift and today's sign-in (HomeInitLoader). */
    public static Disposable homeInitInfo(RequestBack r) {
        return post("homeInitInfo", null, com.jaltavel.baselibrary.bean.TLDCHomeInitInfo.class, r);
    }

    public static Disposable trackEventAndToServer(Map<String, Object> message) {
        // This call passes no RequestBack, so the result reaches callback with r null. The map
        // becomes the JSON object as it stands.
        return post("trackEventAndToServer", message, Object.class, null);
    }

    public static Disposable trackReport(TrackReportReq req) {
        return post("trackReport", req, Object.class, null);
    }

    public static Disposable unWearAuctionRelation(TLDCAuctionRelationLog req, RequestBack r) {
        return post("unWearAuctionRelation", req, Object.class, r);
    }

    public static Disposable updateSayHello(TLDCSayHelloInfo req) {
        return post("updateSayHello", req, Object.class, null);
    }

    public static Disposable wearAuctionRelation(TLDCAuctionRelationLog req, RequestBack r) {
        return post("wearAuctionRelation", req, Object.class, r);
    }
}
