package common;

import android.app.Activity;

import com.jaltavel.baselibrary.utils.http.RequestBack;
import com.jaltavel.baselibrary.utils.http.RequestManagerNew;

import io.reactivex.rxjava3.disposables.Disposable;

/** Likes on profile pages. */
public class LikeApi extends RequestManagerNew {
    public static final LikeApi instance = new LikeApi();

    /** User userId likes the page of user targetId; type 1 is a profile page. */
    public Disposable sendLike(long userId, long targetId, int type, Activity activity, RequestBack r) {
        return post("homepageLike", args(userId, targetId, type), Object.class, r);
    }
}
