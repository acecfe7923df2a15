package zyxd.ycm.live.ui.activity;

import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.callback.CallbackInt;

import api.ApiCallback;
import api.CommentApi;
import app.common.ToastUtil;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * What the open profile page shares with the pages it opens: whether its next refresh is to be
 * skipped (set when its video page was opened, so coming back does not reload it), and the
 * callback told when a say-hi or pat dialog closes.
 */
public class PersonaHomePageData {

    /** Told the profile, or null when it could not be loaded. */
    public interface PersonaCallback {
        void onPersona(TLDCPersonaRespond persona);
    }

    private static final PersonaHomePageData instance = new PersonaHomePageData();
    private boolean skipRefresh;
    private boolean videoClicked;
    private CallbackInt callback;

    public static PersonaHomePageData getInstance() {
        return instance;
    }

    /** Loads the profile of userId for the page; a failure is said and answered with null. */
    public Disposable loadPersona(long userId, PersonaCallback callback) {
        return CommentApi.getUserHomePage(userId, null, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                callback.onPersona(obj instanceof TLDCPersonaRespond ? (TLDCPersonaRespond) obj : null);
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                ToastUtil.show(msg);
                callback.onPersona(null);
            }
        });
    }

    public boolean isSkipRefresh() {
        return skipRefresh;
    }

    public void setSkipRefresh(boolean skipRefresh) {
        this.skipRefresh = skipRefresh;
    }

    /** The video page was opened from the profile: the profile does not reload on its return. */
    public void setVideoClicked(boolean videoClicked) {
        this.videoClicked = videoClicked;
        if (videoClicked) {
            skipRefresh = true;
        }
    }

    public CallbackInt getCallback() {
        return callback;
    }

    public void clear() {
        skipRefresh = false;
        videoClicked = false;
        callback = null;
    }
}
