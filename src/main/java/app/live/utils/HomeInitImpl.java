/*
 * Contract for home-screen setup: reads the switch configuration and answers which home features,
 * prompts and verifications are enabled.
 */
package app.live.utils;

import com.jaltavel.baselibrary.bean.TLDCBannerBean;
import com.jaltavel.baselibrary.bean.TLDCSwitchConfigRes;
import com.jaltavel.baselibrary.utils.http.RequestCallback;

import io.reactivex.rxjava3.disposables.Disposable;

public interface HomeInitImpl {

    TLDCSwitchConfigRes getInitInfo();

    boolean showNextUnreadOnChat();

    boolean showLoveStory();

    boolean showTopicEnter();

    boolean showUnReply();

    boolean showOnlineNotify();

    boolean showNewComerGift();

    boolean showQuickCallVideo();

    boolean showQuickHello();

    /**
     * Starts a config refresh and reports through the callback; the returned Disposable lets the
     * caller cancel the request.
     */
    Disposable updateHomeConfig(RequestCallback callback);

    boolean isShowWindowFloat();

    TLDCBannerBean getAdvertisement();

    boolean isShowRewardStepDialog();

    /**
     * The config passed in is the same type getInitInfo returns.
     */
    void preloadAdvertisementBg(TLDCSwitchConfigRes config);

    boolean isVerifyPhone();

    boolean isVerifyRealName();

    boolean isVerifyRealPerson();

    int getShowNewRewardState();

    String getNewComerRewardsGiftPath();

    void initLoveStoryEnter(TLDCSwitchConfigRes config);

}
