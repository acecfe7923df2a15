/*
 * Reads and refreshes the app's start-up configuration. init sends the request on a new thread. On
 * success the result is stored as JSON in AppConfig2, its flag O sets StyleHolder.style, fields R,
 * Q and T go to AppInitSettings, and a config-changed event is posted. The getters keep no copy:
 * each one re-parses the stored JSON through getInitInfo and returns a fallback when nothing
 * parses. A failure schedules init again after 5 seconds, and the shared flags isChangeNet and
 * domainFail record a pending network switch and a domain failure.
 */
package zyxd.ycm.live.utils;

import app.common.ToastUtil;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;
import com.jaltavel.baselibrary.bean.AppInitResult;

import app.common.AppConfig;
import app.common.AppConfig2;
import app.common.AppContext;
import app.common.KeyValueStore;
import f8.AppInitSettings;
import app.common.Logger;
import f8.StyleHolder;

import r7.NetChangeEvent;

import ue.HttpCallback;
import ue.HttpApi;


import register.RegisterDraft;

public class AppInit implements AppInitImpl {

    private static AppInit ourInstance = null;
    //网络是否切换
    public static boolean isChangeNet = false;
    //域名访问失败
    public static boolean domainFail = false;

    public static AppInit getInstance() {
        if (ourInstance == null) {
            synchronized (AppInit.class) {
                ourInstance = new AppInit();
            }
        }
        return ourInstance;
    }

    private AppInit() {
    }

    /**
     * Returns flag A of the stored config, or false when nothing is stored or the JSON fails to
     * parse.
     */
    @Override
    public boolean isNeedInviteCode() {
        boolean ret = false;

        AppInitResult result = getInitInfo();
        if (result != null) {
            ret = result.getA();
        }

        return ret;
    }

    @Override
    public String privateAgreement() {
        String r = "";
        AppInitResult result = getInitInfo();

        if (result != null) {

            r = result.getI();
        }

        return "https://h5.app.example/" + (TextUtils.isEmpty(r) ? "app-proctol.html" : r);
    }

    /**
     * Same scheme as privateAgreement, using path J and the default user-service page.
     */
    @Override
    public String userAgreement() {
        String r = "";
        AppInitResult result = getInitInfo();

        if (result != null) {

            r = result.getJ();
        }

        return "https://h5.app.example/" + (TextUtils.isEmpty(r) ? "app-user-service.html" : r);
    }

    /**
     * Returns field K as stored; the empty string comes only from a missing or unparsable config.
     */
    @Override
    public String defaultIconGirl() {
        String ret = "";
        AppInitResult result = getInitInfo();
        if (result != null) {
            ret = result.getK();
        }
        return ret;
    }

    @Override
    public String defaultIconBoy() {
        String ret = "";
        AppInitResult result = getInitInfo();
        if (result != null) {
            ret = result.getE();
        }
        return ret;
    }


    @Override
    public String getDefaultIcon() {
        // Only sex (AppConfig.mSex) == 1 selects the girl icon. Any other value selects the boy
        // icon.
        int sex = AppConfig.INSTANCE.getMSex();
        if (sex == 1) {
            return defaultIconGirl();
        } else {
            return defaultIconBoy();
        }
    }

    /**
     * Earliest default birthday: gender 0 takes G and any other gender takes B.
     */
    @Override
    public String birthdayEarly() {
        String ret = "";
        AppInitResult result = getInitInfo();
        if (result != null) {
            // Early and late ranges read RegisterDraft.gender, while birthdayDefault reads AppConfig.mSex.
            // Sex 0 selects G/H, which the log labels as girl.
            int sex = RegisterDraft.gender;
            ret = sex == 0 ? result.getG() : result.getB();
            Logger.w("获取默认的生日信息 early,girl:" + result.getG() + "_boy:" + result.getB());
        }
        // An empty pick or no config falls back to a fixed date, e.g. gender 0 with G empty
        // returns 1948/03/05.
        ret = TextUtils.isEmpty(ret) ? "1948/03/05" : ret;
        return ret;
    }

    /**
     * Latest default birthday, picked the same way from H (gender 0) or C, with 2005/03/05 as the
     * fallback.
     */
    @Override
    public String birthdayLate() {
        String ret = "";
        AppInitResult result = getInitInfo();
        if (result != null) {
            int sex = RegisterDraft.gender;
            ret = sex == 0 ? result.getH() : result.getC();
            Logger.w("获取默认的生日信息 late,girl:" + result.getH() + "_boy:" + result.getC());
        }
        ret = TextUtils.isEmpty(ret) ? "2005/03/05" : ret;
        return ret;
    }

    @Override
    public String birthdayDefault() {
        String ret = "";
        AppInitResult result = getInitInfo();
        if (result != null) {
            int sex = AppConfig.INSTANCE.getMSex();
            ret = sex == 0 ? result.getL() : result.getF();
            Logger.w("获取默认的生日信息1：" + ret);
        }
        // The fallback also depends on mSex: sex 0 with L empty returns 1995/01/01, sex 1 with F
        // empty returns 1990/01/01.
        ret = TextUtils.isEmpty(ret) ? AppConfig.INSTANCE.getMSex() == 0 ? "1995/01/01" : "1990/01/01" : ret;
        Logger.i("获取默认的生日信息：" + ret);
        return ret;
    }

    /**
     * Parses the JSON stored by the success callback and builds a new object on every call; an
     * empty store or any parse exception yields null, which is why every getter checks for null.
     */
    @Override
    public AppInitResult getInitInfo() {
        AppInitResult result;
        String init = AppConfig2.INSTANCE.getAppInitData();
        if (TextUtils.isEmpty(init)) {
            return null;
        }
        try {
            Gson gson = new Gson();
            result = gson.fromJson(init, AppInitResult.class);

        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }

        return result;
    }

    public void init() {
        new Thread(() -> {
            Logger.i("初始化");
            startInitConfig();
        }).start();
    }

    /**
     * Only a channel string containing "huawei" goes on to read flag O from the config; any other
     * channel returns false without reading it.
     */
    @Override
    public boolean isCheckServer() {
        boolean ret = false;
        boolean channel = "uie_fjcliao_rongyao".toLowerCase().contains("huawei");

        if (!channel) {
            Logger.w("hw--渠道");
            return ret;
        }

        AppInitResult result = getInitInfo();
        if (result != null) {
            ret = result.getO();
            Logger.w("hw--渠道" + "--是否提审= " + ret);
        }
        return ret;
    }

    /**
     * Reads a stored flag with default false; it does not depend on the start-up config.
     */
    public boolean checkAppAudit() {
        return KeyValueStore.INSTANCE.getBoolean("key_is_review_user", false);
    }

    @Override
    public int checkCodeLength() {
        int ret = 0;
        AppInitResult result = getInitInfo();
        if (result != null) {
            ret = result.getM();
        }

        return ret;
    }

    /**
     * The flag is set before the request so that whichever callback runs next shows a switch
     * result and clears it.
     */
    public void resetInit() {
        isChangeNet = true;
        init();
    }

    private void startInitConfig() {
        HttpApi.getAppInit(new HttpCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int reqCode) {
                super.onSuccess(data, msg, code, reqCode);
                AppInitResult result = (AppInitResult) data;
                Logger.w("今天天气真的好好啊~1:" + result.getO());
                domainFail = false;
                // Flag O picks the style: true gives 1, false gives 0.
                if (result.getO()) {
                    StyleHolder.style = 1;
                } else {
                    StyleHolder.style = 0;
                }
                AppInitSettings.INSTANCE.setR(result.getR());
                AppInitSettings.INSTANCE.setQ(result.getQ());
                AppInitSettings.INSTANCE.setT(result.getT());
                // Storing the JSON before posting the event means listeners that call getInitInfo
                // already see the new values.
                String strJson = new Gson().toJson(result);
                AppConfig2.INSTANCE.setAppInitData(strJson);
                // Pages that follow the config (the main screen's start-up dialogs, the home's top) hear it changed.
                EventBus.getDefault().post(new com.jaltavel.baselibrary.event.AppInitConfigChangedEvent());
                // Only a request started by resetInit reports a successful switch, and
                // NetChangeEvent(true) is posted after the toast.
                if (isChangeNet) {
                    isChangeNet = false;
                    ToastUtil.show("网络切换成功");
                    EventBus.getDefault().post(new NetChangeEvent(true));
                }
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                Logger.i("初始化失败");
                // Schedules a fresh init 5000 ms later on the main handler; init then moves the
                // request onto a new thread.
                AppContext.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Logger.i("初始化失败 重试");
                        init();
                    }
                }, 5000);
                // A pending switch is reported as failed and cleared here, so the later retry
                // shows no switch toast.
                if (isChangeNet) {
                    isChangeNet = false;
                    ToastUtil.show("网络切换失败，换另一个试试");
                }
                // domainFail is set only when NetUtil reports a domain error and is cleared by the
                // next success.
                if (NetUtil.isDomainError()) {
                    domainFail = true;
                }
            }
        });
    }
}
