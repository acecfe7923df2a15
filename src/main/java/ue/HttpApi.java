/*
 * Each method makes one server call by handing post an action name, a request body (null when the
 * call has none), the class the answer is read into, and the callback. It returns post's
 * Disposable to the caller. Calls that take a flag pass it on as post's last argument, and the
 * rest use the four-argument form.
 */
package ue;

import android.app.Activity;

import com.jaltavel.baselibrary.bean.AppInitResult;
import com.jaltavel.baselibrary.bean.BannerList;
import com.jaltavel.baselibrary.bean.DynamicMineRequest;
import com.jaltavel.baselibrary.bean.Follow;
import com.jaltavel.baselibrary.bean.TLDCAppResLoad;
import com.jaltavel.baselibrary.bean.TLDCCancelFollow;
import com.jaltavel.baselibrary.bean.LoveStoryNotPassInfo;
import com.jaltavel.baselibrary.bean.LoveStoryRequest;
import com.jaltavel.baselibrary.bean.PersonaDynamicRespondList;
import com.jaltavel.baselibrary.bean.UserInfo;
import com.jaltavel.baselibrary.bean.VersionInfo;
import com.jaltavel.baselibrary.utils.http.RequestManagerNew;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Server calls of the home, dynamics and love-story screens, made the same way as CommentApi's
 * (see RequestManagerNew); an int flag argument is the caller's reqCode.
 */
public class HttpApi extends RequestManagerNew {

    public static Disposable cancelFollow(Activity activity, TLDCCancelFollow req, int flag, HttpCallback r) {
        // The flag goes to post with the request, and the answer is read as a plain Object.
        return post("cancelFollow", req, Object.class, r, flag);
    }

    public static Disposable clearUnreadMessage() {
        // No body and no callback are passed, so no caller code is handed the answer.
        return post("clearUnreadMessage", null, Object.class, null);
    }

    public static Disposable commitLoveStory(LoveStoryRequest req, HttpCallback r) {
        return post("commitLoveStory", req, Object.class, r);
    }

    public static Disposable follow(Activity activity, Follow req, int flag, HttpCallback r) {
        return post("follow", req, Object.class, r, flag);
    }

    public static Disposable getAppInit(HttpCallback r) {
        return post("getAppInit", null, AppInitResult.class, r);
    }

    public static Disposable getAppResLoad(HttpCallback r) {
        return post("getAppResLoad", null, TLDCAppResLoad.class, r);
    }

    public static Disposable getNotPassInfo(long storyId, HttpCallback r) {
        // Unlike the calls with a request object, this one sends only the story id, wrapped by
        // args.
        return post("getNotPassInfo", args(storyId), LoveStoryNotPassInfo.class, r);
    }

    public static Disposable getVersionInfo(HttpCallback r) {
        return post("getVersionInfo", null, VersionInfo.class, r);
    }

    public static Disposable requestBannerList(HttpCallback r) {
        return post("requestBannerList", null, BannerList.class, r);
    }

    public static Disposable requestDynamicList(DynamicMineRequest req, HttpCallback r) {
        return post("requestDynamicList", req, PersonaDynamicRespondList.class, r);
    }

    public static Disposable requestUserInfo(Activity activity, int flag, HttpCallback r) {
        return post("requestUserInfo", null, UserInfo.class, r, flag);
    }
}
