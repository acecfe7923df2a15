package api;

import com.jaltavel.baselibrary.utils.http.RequestCallback;

import io.reactivex.rxjava3.disposables.Disposable;

/** Asks for a profile page's data on behalf of a user. */
public class PersonaRequester {

    /** The profile of targetId as userId sees it; the result goes to callback. */
    public Disposable requestPersona(long userId, long targetId, RequestCallback callback) {
        return CommentApi.getUserHomePage(targetId, null, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                if (callback != null) callback.onSuccess(obj, msg, code, reqCode);
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                if (callback != null) callback.onFail(msg, code, reqCode);
            }
        });
    }
}
