/*
 * Serves the home switch flags and adverts from one shared config object. getInitInfo reads the
 * in-memory copy and, on first use, parses it from the JSON stored in AppConfig2. updateHomeConfig
 * fetches a fresh copy, stores it both in memory and as JSON, and preloads the advert pictures.
 * Every flag getter goes through is(), which picks one boolean of the config by a letter.
 * getAdvertisement and setShowIndex share showIndex to move through the advert list.
 */
package app.live.utils;

import com.jaltavel.baselibrary.bean.TLDCBannerBean;
import com.jaltavel.baselibrary.bean.TLDCSwitchConfigRes;
import com.jaltavel.baselibrary.callback.CallbackInt;
import com.jaltavel.baselibrary.utils.http.RequestBack;
import com.jaltavel.baselibrary.utils.http.RequestCallback;
import com.jaltavel.baselibrary.utils.http.RequestManagerNew;

import java.util.List;

import app.common.AppConfig2;
import app.common.ImageLoader;
import app.common.JsonUtil;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The home switch config from the server (which entries, checks and dialogs apply), kept in
 * AppConfig2.homeInitConfig across starts. The home adverts are shown in turn: the show index says
 * which one is next.
 */
public class SwitchConfigRepo implements HomeInitImpl {
    /**
     * Made lazily by getInstance; every caller then shares the same config and show index.
     */
    private static SwitchConfigRepo instance;
    /**
     * In-memory copy of the config; null until it is parsed from storage, fetched or set through
     * initLoveStoryEnter.
     */
    private TLDCSwitchConfigRes config;
    /**
     * Starts at 0, the first advert.
     */
    private int showIndex;
    private boolean hasInit;

    public static synchronized SwitchConfigRepo getInstance() {
        if (instance == null) {
            instance = new SwitchConfigRepo();
        }
        return instance;
    }

    @Override
    public TLDCSwitchConfigRes getInitInfo() {
        // If the parse gives null, config stays null and the stored JSON is parsed again on the
        // next call.
        if (config == null) {
            config = JsonUtil.INSTANCE.fromJson(AppConfig2.INSTANCE.getHomeInitConfig(), TLDCSwitchConfigRes.class);
        }
        return config;
    }

    /** Fetches the config; callback hears 1 once it is stored, 0 on failure. */
    public Disposable init(CallbackInt callback) {
        return updateHomeConfig(new RequestCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                // A null callback is skipped; every success answer from the request gives 1.
                if (callback != null) callback.onBack(1);
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                if (callback != null) callback.onBack(0);
            }
        });
    }

    @Override
    public Disposable updateHomeConfig(RequestCallback callback) {
        // On success, the config is stored in memory and as JSON before the caller's callback
        // runs, so code in that callback already sees the new values through getInitInfo.
        return RequestManagerNew.switchConfig(new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int reqCode) {
                super.onSuccess(data, msg, code, reqCode);
                // An answer of any other type leaves the old config in place but still reaches the
                // callback.
                if (data instanceof TLDCSwitchConfigRes) {
                    config = (TLDCSwitchConfigRes) data;
                    AppConfig2.INSTANCE.setHomeInitConfig(JsonUtil.INSTANCE.toJson(config));
                    preloadAdvertisementBg(config);
                }
                if (callback != null) callback.onSuccess(data, msg, code, reqCode);
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                if (callback != null) callback.onFail(msg, code, reqCode);
            }
        });
    }

    /**
     * With no config at all, every flag reads false.
     */
    private boolean is(int which) {
        TLDCSwitchConfigRes c = getInitInfo();
        if (c == null) return false;
        switch (which) {
            case 'b': return c.getB();
            case 'c': return c.getC();
            case 'd': return c.getD();
            case 'e': return c.getE();
            case 'f': return c.getF();
            case 'g': return c.getG();
            case 'h': return c.getH();
            case 'i': return c.getI();
            case 'k': return c.getK();
            case 'l': return c.getL();
            case 'm': return c.getM();
            case 'n': return c.getN();
            // Any letter not listed above, including 'o', reads getO.
            default: return c.getO();
        }
    }

    /**
     * Each switch reads the config through one letter of is().
     */
    @Override public boolean showNextUnreadOnChat() { return is('b'); }
    @Override public boolean showLoveStory() { return is('c'); }
    @Override public boolean showTopicEnter() { return is('d'); }
    @Override public boolean showUnReply() { return is('e'); }
    @Override public boolean showOnlineNotify() { return is('l'); }
    @Override public boolean showNewComerGift() { return is('f'); }
    @Override public boolean showQuickCallVideo() { return is('g'); }
    @Override public boolean showQuickHello() { return is('h'); }
    @Override public boolean isShowWindowFloat() { return is('i'); }
    @Override public boolean isShowRewardStepDialog() { return is('k'); }
    @Override public boolean isVerifyPhone() { return is('m'); }
    @Override public boolean isVerifyRealName() { return is('n'); }
    @Override public boolean isVerifyRealPerson() { return is('o'); }

    @Override
    public int getShowNewRewardState() {
        TLDCSwitchConfigRes c = getInitInfo();
        // Gives 0 when there is no config.
        return c == null ? 0 : c.getP();
    }

    @Override
    public String getNewComerRewardsGiftPath() {
        TLDCSwitchConfigRes c = getInitInfo();
        // Gives an empty string when there is no config or the value is null, so callers never get
        // null.
        return c == null || c.getQ() == null ? "" : c.getQ();
    }

    /** The advert to show now: the one at the show index, or null when none is left. */
    @Override
    public TLDCBannerBean getAdvertisement() {
        TLDCSwitchConfigRes c = getInitInfo();
        List<TLDCBannerBean> adverts = c == null ? null : c.getJ();
        // With three adverts, showIndex 0 to 2 gives an advert and 3 or more gives null, as does a
        // missing list.
        if (adverts == null || showIndex >= adverts.size()) return null;
        return adverts.get(showIndex);
    }

    /** Moves on to the next advert. */
    /** Starts the adverts over from index (logout starts them at 0). */
    public void setShowIndex(int index) {
        showIndex = index;
    }

    /** Whether the switch config was loaded for this session; logout sets it back to false. */
    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }

    public void setShowIndex() {
        // Moves showIndex up by one, so getAdvertisement next returns the following entry. For
        // example, it goes from 0 to 1, and after the last advert getAdvertisement gives null.
        showIndex++;
    }

    @Override
    public void preloadAdvertisementBg(TLDCSwitchConfigRes config) {
        // Does nothing when there is no config or no advert list; otherwise each picture is loaded
        // ahead of time, ready for when the advert is shown.
        if (config == null || config.getJ() == null) return;
        for (TLDCBannerBean advert : config.getJ()) {
            ImageLoader.preload(advert.getImg());
        }
    }

    @Override
    public void initLoveStoryEnter(TLDCSwitchConfigRes config) {
        // Replaces only the in-memory copy; the stored JSON is left unchanged. Passing null makes
        // the next getInitInfo parse the stored JSON again.
        this.config = config;
    }
}
