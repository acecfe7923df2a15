/*
 * Fetches one shared banner list over HTTP, keeps it in memory and as JSON in AppConfig, and hands
 * the slice for a requested screen location to a CallbackListBanner. getBannerInfo answers from
 * memory when a list is held, except for CHAT_PAGE_TOP. When offline it answers from the stored
 * JSON, and otherwise it calls init, which requests the list and routes every outcome through
 * callbackData. Banner images are preloaded one by one into a static URL-to-bitmap map that
 * getImage and getLoveStoryImage read. loadCallback is a one-shot listener fired by the next
 * finished image load, and loginOut drops the list, the images and the listener.
 */
package zyxd.ycm.live.data;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.jaltavel.baselibrary.bean.TLDCBannerBean;
import com.jaltavel.baselibrary.bean.BannerList;
import com.jaltavel.baselibrary.callback.Callback;
import com.jaltavel.baselibrary.callback.CallbackListBanner;

import app.common.AppConfig;
import app.common.AppContext;
import app.common.JsonUtil;
import app.common.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ue.HttpApi;
import ue.HttpCallback;

import app.common.ImageLoader;

import zyxd.ycm.live.utils.NetUtil;

public class BannerInitData {

    private static final String TAG = "BannerInitData_";
    /**
     * One-shot listener stored by setLoadCallback; the next image load fires it and then clears
     * it, and callbackData also clears it after each answer.
     */
    private Callback loadCallback;
    /**
     * Static, so loaded bitmaps are shared by every caller and kept until loginOut; only non-null
     * bitmaps are stored, keyed by image URL.
     */
    private static Map<String, Bitmap> imageMap = new HashMap<>();
    private static volatile BannerInitData ourInstance;
    /**
     * Last list received from the server or restored from the JSON cache; null means nothing has
     * been loaded yet.
     */
    private BannerList bannerDataList;

    private BannerInitData() {

    }

    /**
     * The null check is repeated inside the lock, so only one instance is ever built.
     */
    public static BannerInitData getInstance() {
        if (ourInstance == null) {
            synchronized (BannerInitData.class) {
                if (ourInstance == null) {
                    ourInstance = new BannerInitData();
                }
            }
        }
        return ourInstance;
    }

    /**
     * Each outcome, success or failure, ends in callbackData, so the caller is answered from
     * whatever list is held at that moment.
     */
    private void startInit(final BannerLocation location, final CallbackListBanner callback) {
        HttpApi.requestBannerList(new HttpCallback() {
            @Override
            public void onSuccess(Object object, String str, int flag, int currentIndex) {
                super.onSuccess(object, str, flag, currentIndex);
                Logger.log(TAG + "onSuccess:" + object);
                // A null or unexpected success result answers from whatever is in memory.
                if (object == null) {
                    callbackData(location, callback);
                    return;
                }
                // Only a BannerList result replaces the in-memory list; storing it as JSON is what
                // lets getCacheData restore it later without network.
                if (object instanceof BannerList) {
                    bannerDataList = (BannerList) object;
                    AppConfig.INSTANCE.setHomeBannerData(JsonUtil.INSTANCE.toJson(bannerDataList));
                    parser(location, callback);
                } else {
                    callbackData(location, callback);
                }
            }

            @Override
            public void onFail(String msg, int code, int currentIndex) {
                super.onFail(msg, code, currentIndex);
                Logger.log(TAG + "onFail:" + code + "_" + msg);
                callbackData(location, callback);
            }

        });
    }

    /**
     * Always goes to the network, unlike getBannerInfo, which first tries memory and the stored
     * JSON.
     */
    public void init(final BannerLocation location, final CallbackListBanner callback) {
        Logger.log("初始化");
        startInit(location, callback);
    }

    private void parser(BannerLocation location, final CallbackListBanner callback) {
        // The getF list is preloaded whatever location was requested; the DYNAMIC case preloads
        // its own list in callbackData.
        preloadImage(bannerDataList.getF());
        callbackData(location, callback);
    }

    private void callbackData(BannerLocation location, CallbackListBanner callback) {
        // INIT only warms the data: no list is sent, and a null callback is skipped the same way.
        if (callback == null || location == BannerLocation.INIT) {
            loadCallback = null;
            return;
        }

        // An empty list rather than null is sent when nothing has been loaded yet.
        if (bannerDataList == null) {
            callback.onBack(new ArrayList<TLDCBannerBean>());
            return;
        }

        switch (location) {
            case FAMILY_SQUARE:
                callback.onBack(bannerDataList.getK());
                break;
            case DYNAMIC:
                callback.onBack(bannerDataList.getA());
                preloadImage(bannerDataList.getA());
                break;
            case SPLASH:
                callback.onBack(bannerDataList.getD());
                break;
            case CHAT_PAGE_AD:
                callback.onBack(bannerDataList.getC());
                break;
            case CHAT_PAGE_AD_FAMILY:
                callback.onBack(bannerDataList.getL());
                break;
            case HOME_DIALOG:
                callback.onBack(bannerDataList.getE());
                break;
            case HOME_TOP:
                callback.onBack(bannerDataList.getF());
                break;
            case CHAT_PAGE_TOP:
                callback.onBack(bannerDataList.getJ());
                break;
            case MINE:
                callback.onBack(bannerDataList.getI());
                break;
            case HOME_INSERT:
                callback.onBack(bannerDataList.getHomeBanner());
                break;
            case TASK_PAGE_TOP:
                callback.onBack(bannerDataList.getTaskBanner());
                break;
            // Locations not listed above get no call on their callback.
            default:
                break;
        }
        loadCallback = null;
    }

    /**
     * Preloads a list front to back; if the first URL is already stored in the map, the walk stops
     * and the rest of that list is not visited.
     */
    private void preloadImage(List<TLDCBannerBean> data) {
        if (data == null || data.size() == 0) {
            return;
        }

        // The copy is shortened as images finish, so the caller's list is never changed.
        final List<TLDCBannerBean> listData = new ArrayList<>(data);
        final String imageUrl = data.get(0).getImg();

        if(imageMap.containsKey(imageUrl)){
            return;
        }
        ImageLoader.preload(imageUrl);

        // Loads one image at a time, then continues with the rest of the list
        ImageLoader.loadImage(imageUrl, bitmap -> {
            Logger.log(TAG + "当前banner下载成功");
            if (bitmap != null) {
                imageMap.put(imageUrl, bitmap);
            }
            // Fired after each finished load, even when the bitmap is null, and cleared right
            // after, so it runs at most once.
            if (loadCallback != null) {
                loadCallback.callback();
            }
            loadCallback = null;

            // For URLs [a, b, c], finishing a recurses with [b, c], then [c], then an empty list,
            // which the size check at the top ends.
            if (listData.size() > 0) {
                listData.remove(0);
            }
            preloadImage(listData);
        });
    }

    public BannerList getBannerDataList() {
        // Restores from the stored JSON on first use, so the result is whatever getCacheData
        // yields when nothing was fetched.
        if (bannerDataList == null) {
            bannerDataList = getCacheData();
        }
        return bannerDataList;
    }

    public void getBannerInfo(final BannerLocation location, final CallbackListBanner callback) {
        // CHAT_PAGE_TOP skips the in-memory answer and is reloaded each time, unless the offline
        // path below finds stored JSON.
        if (bannerDataList != null && location != BannerLocation.CHAT_PAGE_TOP) {
            callbackData(location, callback);
            return;
        }

        //无网络
        if (!NetUtil.isConnect(AppContext.INSTANCE.getContext())) {
            // Offline, the stored JSON replaces the in-memory list; when none is stored, the code
            // still falls through to a network request.
            bannerDataList = getCacheData();
            if (bannerDataList != null) {
                callbackData(location, callback);
                return;
            }
        }

        init(location, callback);
    }

    public BannerList getCacheData() {
        // Reads the JSON written by the success path of startInit.
        return JsonUtil.INSTANCE.fromJson(AppConfig.INSTANCE.getHomeBannerData(), BannerList.class);
    }

    public void loginOut() {
        if (bannerDataList != null) {
            bannerDataList = null;
        }
        if (imageMap != null) {
            imageMap.clear();
        }
        loadCallback = null;
    }

    /**
     * The callback is run at once in both branches; when no image is held yet it is also kept and
     * run once more after the next image finishes.
     */
    public void setLoadCallback(Callback callback) {
        if (imageMap.size() > 0) {
            callback.callback();
            loadCallback = null;
            return;
        }

        callback.callback();
        loadCallback = callback;
    }

    public Bitmap getImage(String url) {
        if (imageMap.containsKey(url)) {
            return imageMap.get(url);
        }
        return null;
    }

    /**
     * Returns null on the first call for a new URL while the load starts; a later call returns the
     * bitmap once it has been stored.
     */
    public Bitmap getLoveStoryImage(final String url){
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (imageMap.containsKey(url)) {
            return imageMap.get(url);
        }

        ImageLoader.loadImage(url, bitmap -> {
            if (bitmap != null) {
                imageMap.put(url, bitmap);
            }
        });
        return null;
    }
}
