package app.live.utils;

import com.jaltavel.baselibrary.bean.TLDCHomeInitInfo;
import com.jaltavel.baselibrary.bean.TLDCReComebackInfo;
import com.jaltavel.baselibrary.callback.CallbackInt;
import com.jaltavel.baselibrary.utils.http.RequestBack;
import com.jaltavel.baselibrary.utils.http.RequestManagerNew;

import app.common.AppConfig2;
import app.common.JsonUtil;

/**
 * The home start-up info (come-back gift, today's sign-in dialog), fetched by init; the gift is
 * kept in AppConfig2.reComebackGiftInfo so a later loader sees it without asking again.
 */
public class HomeInitLoader {
    private TLDCHomeInitInfo info;

    /** Fetches the info; callback hears 1 once it is stored, 0 on failure. */
    public void init(CallbackInt callback) {
        RequestManagerNew.homeInitInfo(new RequestBack() {
            @Override
            public void onSuccess(Object data, String msg, int code, int reqCode) {
                super.onSuccess(data, msg, code, reqCode);
                if (data instanceof TLDCHomeInitInfo) {
                    info = (TLDCHomeInitInfo) data;
                    AppConfig2.INSTANCE.setReComebackGiftInfo(info.getA() == null ? "" : JsonUtil.INSTANCE.toJson(info.getA()));
                }
                if (callback != null) callback.onBack(info == null ? 0 : 1);
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                if (callback != null) callback.onBack(0);
            }
        });
    }

    public TLDCHomeInitInfo getInitInfo() {
        return info;
    }

    public TLDCReComebackInfo getReComebackGiftInfo() {
        if (info != null) return info.getA();
        return JsonUtil.INSTANCE.fromJson(AppConfig2.INSTANCE.getReComebackGiftInfo(), TLDCReComebackInfo.class);
    }

    public boolean isShowDailySign() {
        return info != null && info.getB();
    }
}
