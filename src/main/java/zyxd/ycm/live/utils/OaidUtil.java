/*
 * Gathers a device advertising identifier from several sources and stores it in SdkSettings. The
 * Huawei ads identifier, the MSA OAID SDK and Umeng's OAID each fill the store asynchronously.
 * getId then reads what has been stored, falling back to TrackAgent's id. Common placeholder
 * strings count as missing values.
 */
package zyxd.ycm.live.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.umeng.commonsdk.UMConfigure;
import com.jaltavel.baselibrary.track.TrackAgent;

import app.common.AppContext;
import f8.ColorUtil;
import app.common.Logger;
import f8.SdkSettings;
import f8.StyleHolder;

import java.util.Arrays;
import java.util.List;

import me.UmengHelper;

//OAID===>>获取设备唯一ID
public class OaidUtil {
    private static final String TAG = "OaidUtil_";

    /**
     * Matching is exact, so "unKnow" counts as empty but "Unknown" does not.
     */
    private static final List<String> emptyList = Arrays.asList("null", "NULL", "unknown", "UNKNOWN", "unKnow");

    private static boolean isEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            return true;
        }
        if (emptyList.contains(s)) {
            return true;
        }
        return false;
    }

    /**
     * Lookup order: the stored oaid, then the stored Umeng oaid, then TrackAgent's id. A usable
     * TrackAgent id is saved as the oaid, so the next call returns it from the first check. If
     * every source is missing, the raw Umeng value is returned, which may be empty or a
     * placeholder.
     */
    public static String getId() {
        SdkSettings sdkSettings = SdkSettings.INSTANCE;
        String oaid = sdkSettings.getOaid();
        if (!isEmpty(oaid)) {
            return oaid;
        }
        String umOaid = sdkSettings.getUmOaid();
        if (isEmpty(umOaid)) {
            String trackId = TrackAgent.getId();
            if (!isEmpty(trackId)) {
                Logger.warn("我的马甲 热云：" + trackId);
                sdkSettings.setOaid(trackId);
                umOaid = trackId;
            }
        }
        return umOaid;
    }

    private static void initOaid(Context context) {
        try {
            // The supplier result arrives in a callback. An OAID is stored only when
            // ColorUtil.isValidId accepts it.
            MdidSdkHelper.InitSdk(context, true, (b, idSupplier) -> {
                if (idSupplier == null) {
                    return;
                }
                String oaid = idSupplier.getOAID();
                if (ColorUtil.isValidId(oaid)) {
                    SdkSettings.INSTANCE.setOaid(oaid);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取oaid
     */
    public static void initByHuaWei() {
        if (!StyleHolder.isHuawei()) {
            return;
        }
        // The Huawei identifier is fetched on a separate thread, and any failure is caught and
        // logged there.
        new Thread(() -> {
            try {
                //step: first 获取华为 ads id
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(
                        AppContext.getContext().getApplicationContext());
                String id = info.getId();
                boolean isLimit = info.isLimitAdTrackingEnabled();
                Logger.warn(TAG + "我的马甲  HuaWei:" + id + ", isLimit=" + isLimit);
                // When ad tracking is limited, the Huawei id is not used and the MSA OAID lookup
                // runs instead.
                if (isLimit) {
                    initOaid(AppContext.getContext());
                    return;
                }
                // A valid Huawei id is stored with setAdId, not as the oaid. An invalid one falls
                // through to the MSA lookup.
                if (ColorUtil.isValidId(id)) {
                    SdkSettings.INSTANCE.setAdId(id);
                    return;
                }
                initOaid(AppContext.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * 延迟 5s 获取友盟的
     */
    public static void initByUm(Context context) {
        // The Huawei lookup is started on every call, even when the Umeng value is already usable.
        initByHuaWei();

        SdkSettings sdkSettings = SdkSettings.INSTANCE;
        String umOaid = sdkSettings.getUmOaid();
        if (!isEmpty(umOaid)) return;
        // If Umeng is not initialised yet, it is initialised first, and the OAID query is posted
        // to run 5000 ms later instead of immediately.
        if (!UMConfigure.isInit) {
            UmengHelper.INSTANCE.init(AppContext.getContext());
            AppContext.mainHandler.postDelayed(OaidUtil::startInitByUm, 5000);
            return;
        }
        startInitByUm();
    }

    private static void startInitByUm() {
        // 获取友盟的oaid
        try {
            // The result is stored only if it is neither empty nor a placeholder and
            // ColorUtil.isValidId accepts it.
            UMConfigure.getOaid(AppContext.getContext(), umOaid -> {
                if (!isEmpty(umOaid)) {
                    Logger.warn("我的马甲 友盟：" + umOaid);
                    if (ColorUtil.isValidId(umOaid)) {
                        SdkSettings.INSTANCE.setOaid(umOaid);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
