/*
 * Keeps the signed-in user's profile values, order timeouts, payment and check-in markers, and the
 * media host settings used to build image and video URLs, all behind static methods. Most values
 * live in KeyValueStore, and several also sit in static fields that getters fill lazily from the
 * store and then serve from memory. Server configuration arrives through either cacheConfig
 * overload, which writes the source domain, bucket and endpoint to both memory and the store. The
 * URL builders then prefix relative paths with the OSS path or, if that is empty, the source
 * domain. It also keeps per-account intimacy flags, a cached recommend-closed state and the list
 * of accounts that hasLogin has already seen.
 */
package app.live.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.common.AppConfig2;
import app.common.AppContext;
import app.common.AppSwitches;
import app.common.AppUtils;
import app.common.ImageLoader;
import app.common.Logger;
import app.common.KeyValueStore;
import app.ui.PicManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaltavel.baselibrary.bean.TLDCDynamicInfo;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCOnlineUserInfo;
import com.jaltavel.baselibrary.bean.TLDCOssRespond;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import zyxd.ycm.live.data.UserDataStore;

public class AppCache {

    public static final String DEFAULT_SOURCE_DOMAIN = "https://oss.media.example/";// 资源文件上传的默认地址。
    public static final String DEFAULT_BUCKET = "fish-bucket";
    public static final String DEFAULT_OSS_END_POINT = "oss-cn-shanghai.aliyuncs.com";//上海
    //下面变量来自服务端返回的参数配置。
    private static String tempSourceDomain, tempBucketName, tempOssEndPoint;
    private static String mOssPath;//图片的OSS路径地址
    private static int mGender;
    private static int userCharmLevel; //用户的魅力等级
    private static long mUserId;
    /**
     * Tri-state cache: -1 means not yet read, 0 means recommend is open, 1 means it is closed;
     * isCloseRecommend fills it and setCloseRecommendState resets it.
     */
    public static int closeRecommendState = -1;

    public static void cacheGrabbingOrderTimeOut(Context context, int duration) {
        if (context != null) {
            KeyValueStore.INSTANCE.putInt("GrabbingOrderTimeOut", duration);
        }
    }

    /**
     * Returns 0 both when no timeout was ever cached and when the context is null, so callers
     * cannot tell those cases apart.
     */
    public static int getGrabbingOrderTimeOut(Context context) {
        if (context != null) {
            return KeyValueStore.INSTANCE.getInt("GrabbingOrderTimeOut", 0);
        }
        return 0;
    }

    public static void cacheOrderTimeOut(Context context, int duration) {
        if (context != null) {
            KeyValueStore.INSTANCE.putInt("OrderTimeOut", duration);
        }
    }

    public static int getOrderTimeOut(Context context) {
        if (context != null) {
            return KeyValueStore.INSTANCE.getInt("OrderTimeOut", 0);
        }
        return 0;
    }

    public static void cacheHasTaskComplete(Context context, boolean has) {
        if (context != null) {
            KeyValueStore.INSTANCE.putBoolean("HasTaskRewardComplete", has);
        }
    }

    public static boolean hasCompleteRewardTask(Context context) {
        if (context != null) {
            return KeyValueStore.INSTANCE.getBoolean("HasTaskRewardComplete", false);
        }
        return false;
    }

    /**
     * The static field is set even when the context is null, so getGender without a context still
     * returns the last value passed here in this process.
     */
    public static void cacheGender(Context context, int gen) {
        mGender = gen;
        if (context != null) {
            Logger.log("用户的性别: cache:" + mGender);
            KeyValueStore.INSTANCE.putInt("fish_user_gender", gen);
        }
    }

    public static void cacheUserCharmLevel(Context context, int lev) {
        userCharmLevel = lev;
        if (context != null) {
            Logger.log("用户的魅力等级: cache:" + userCharmLevel);
            KeyValueStore.INSTANCE.putInt("fish_user_charmLev", lev);
        }
    }

    /**
     * With a context the level is re-read from the store and refreshes the static field; without
     * one the last in-memory value is returned, which is 0 if nothing was cached.
     */
    public static int getUserCharmLevel(Context context) {
        if (context != null) {
            userCharmLevel = KeyValueStore.INSTANCE.getInt("fish_user_charmLev", 0);
            Logger.log("用户的魅力等级: cache:" + userCharmLevel);
        }
        return userCharmLevel;
    }

    public static int getGender(Context context) {
        if (context != null) {
            mGender = KeyValueStore.INSTANCE.getInt("fish_user_gender", 0);
            Logger.log("用户的性别: Get:" + mGender);
        }
        return mGender;
    }

    public static void cacheUserId(Context context, long id) {
        mUserId = id;
        if (context != null) {
            KeyValueStore.INSTANCE.putLong("fish_user_id", id);
        }
    }

    public static void cacheCheckInOriginalData(Context context, String date) {
        KeyValueStore.INSTANCE.putString("checkInOriginalData", date);
    }

    public static String getCheckInOriginalData(Context context) {
        return KeyValueStore.INSTANCE.getString("checkInOriginalData");
    }


    /**
     * A stored id of 0 is taken as missing, so the older SharedPreferences file is tried next;
     * with a null context neither store is read and the last in-memory id is returned.
     */
    public static long getUserId(Context context) {
        if (context != null) {
            mUserId = KeyValueStore.INSTANCE.getLong("fish_user_id", 0);
            if (mUserId == 0) {
                //回退到旧的存储读取用户ID
                mUserId = getUserIdTwo(context);
            }
        }
        return mUserId;
    }

    /**
     * Reads the older storage directly, so it needs a non-null context; getUserId only calls it
     * inside its null check.
     */
    private static long getUserIdTwo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("kotlin_demo_file", Context.MODE_PRIVATE);
        return sharedPreferences.getLong("user_id", 0);
    }

    /**
     * The avatar is pushed to PicManager before it is persisted, and nothing at all happens when
     * the context is null.
     */
    public static void cacheIcon(Context context, String iconPath) {
        if (context != null) {
            Logger.log("用户的头像: cache:" + iconPath);
            PicManager.INSTANCE.updateAvatar(iconPath);
            KeyValueStore.INSTANCE.putString("fish_icon_url", iconPath);
        }
    }

    public static String getIcon(Context context) {
        if (context != null) {
            return KeyValueStore.INSTANCE.getString("fish_icon_url");
        }
        return "";
    }

    public static void cacheNickName(Context context, String info){
        KeyValueStore.INSTANCE.putString("myNickName",info);
    }

    public static String getNickName(Context context){
       return  KeyValueStore.INSTANCE.getString("myNickName");
    }

    public static void cacheWxPayState(Context context, int state){
        KeyValueStore.INSTANCE.putInt("wxPayState",state);
    }

    //用户的微信支付状态
    public static int checkWxPayState(Context context){
        // -2 is the value returned when no pay state has ever been cached.
        return KeyValueStore.INSTANCE.getInt("wxPayState",-2);
    }

    public static void payRecord(Context context, String payRecord) {
        KeyValueStore.INSTANCE.putString("payRecord", payRecord);
    }

    public static String getPayRecord(Context context) {
        return KeyValueStore.INSTANCE.getString("payRecord");
    }

    /**
     * Each of the three settings is written only when non-empty, so an empty field in a later
     * response leaves the earlier value in memory and in the store.
     */
    public static void cacheConfig(Context context, TLDCLoginResponse config) {
        if (config == null) {
            return;
        }
        // A null context falls back to the application context; if that is also null, nothing is
        // cached.
        if (context == null) {
            Context context2 = AppContext.getContext();
            context = context2;
            if (context2 == null) {
                return;
            }
        }
        try {
            String sourceDomain = config.getJ();
            if (!TextUtils.isEmpty(sourceDomain)) {
                tempSourceDomain = sourceDomain;
                //图片访问的路径
                cacheOssPath(context, sourceDomain);
                KeyValueStore.INSTANCE.putString("SOURCE_DO_MAIN_KEY", sourceDomain);
                AppConfig2.INSTANCE.setSourceDoMain(sourceDomain);
            }

            String bucketName = config.getBucket();
            if (!TextUtils.isEmpty(bucketName)) {
                tempBucketName = bucketName;
                KeyValueStore.INSTANCE.putString("BUCKET_NAME_KEY", bucketName);
            }

            String ossEndPoint = config.getEndpoint();
            if (!TextUtils.isEmpty(ossEndPoint)) {
                tempOssEndPoint = ossEndPoint;
                KeyValueStore.INSTANCE.putString("OSS_ENDPOINT_KEY", ossEndPoint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the login-response overload, but reads the three settings from the OSS
     * response's own getters.
     */
    public static void cacheConfig(Context context, TLDCOssRespond config){
        if(config == null) return;
        if (context == null){
            context = AppContext.getContext();
            if (context == null)
                return;
        }
        try {
            String sourceDomain = config.getA();
            if (!TextUtils.isEmpty(sourceDomain)){
                tempSourceDomain = sourceDomain;
                cacheOssPath(context, sourceDomain);
                KeyValueStore.INSTANCE.putString("SOURCE_DO_MAIN_KEY", sourceDomain);
                AppConfig2.INSTANCE.setSourceDoMain(sourceDomain);
            }
            String bucketName = config.getB();
            if (!TextUtils.isEmpty(bucketName)){
                tempBucketName = bucketName;
                KeyValueStore.INSTANCE.putString("BUCKET_NAME_KEY", bucketName);
            }
            String ossEndPoint = config.getC();
            if (!TextUtils.isEmpty(ossEndPoint)){
                tempOssEndPoint = ossEndPoint;
                KeyValueStore.INSTANCE.putString("OSS_ENDPOINT_KEY", ossEndPoint);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A non-empty in-memory value wins; otherwise the store is read and its value, possibly empty,
     * is kept in memory for the next call.
     */
    public static String getBucketName(Context context) {
        if (!TextUtils.isEmpty(tempBucketName)) {
            return tempBucketName;
        } else {
            if (null == context) {
                Context contextTemp = AppContext.getContext();
                if (null == contextTemp)
                    return "";
            }
            tempBucketName = KeyValueStore.INSTANCE.getString("BUCKET_NAME_KEY");
            return tempBucketName;
        }
    }


    /**
     * Same lazy lookup as getBucketName, used as the fallback prefix when no OSS path is cached.
     */
    public static String getSourceDomain(Context context) {
        if (!TextUtils.isEmpty(tempSourceDomain)) {
            return tempSourceDomain;
        } else {
            if (null == context) {
                Context contextTemp = AppContext.getContext();
                if (null == contextTemp)
                    return "";
            }
            tempSourceDomain = KeyValueStore.INSTANCE.getString("SOURCE_DO_MAIN_KEY");
            return tempSourceDomain;
        }
    }


    public static String getOssEndPoint(Context context) {
        if (!TextUtils.isEmpty(tempOssEndPoint)) {
            return tempOssEndPoint;
        } else {
            if (null == context) {
                Context contextTemp = AppContext.getContext();
                if (null == contextTemp)
                    return "";
            }
            tempOssEndPoint = KeyValueStore.INSTANCE.getString("OSS_ENDPOINT_KEY");
            return tempOssEndPoint;
        }
    }


    /**
     * Updates memory and the store together, so getOssPath returns the new prefix at once and
     * after a restart.
     */
    public static void cacheOssPath(Context context, String path) {
        Logger.log("加载图片的url 111:" + path);
        mOssPath = path;
        KeyValueStore.INSTANCE.putString("mOssPath", path);
    }

    public static String getPicPath(Context context, String picpath) {
        String url = getOssPath(context);
        String fullPath = "";
        if (TextUtils.isEmpty(url)) {
            fullPath = AppCache.getSourceDomain(AppContext.getContext()) + picpath;
        } else {
            fullPath = url + picpath;
        }
        Logger.log("加载的图片哈哈哈:" + fullPath);
        return fullPath;
    }

    /**
     * The base path is remembered in a static field once it is non-empty, so a later change to the
     * OSS path or source domain is not picked up by this method.
     */
    public static String getVideoPagePath(String picpath) {
        if(TextUtils.isEmpty(basePathVideo)) {
            basePathVideo = AppCache.getOssPath(AppContext.getContext());
        }
        String fullPath = "";
        if (TextUtils.isEmpty(basePathVideo)) {
            basePathVideo = AppCache.getSourceDomain(AppContext.getContext());
        }
        fullPath = basePathVideo + picpath;
        Logger.log("加载的图片哈哈哈:" + fullPath);
        return fullPath;
    }

    private static String basePathVideo ;

    /**
     * The list is stored as JSON under the caller's key; getConversationAtSeqs reads it back with
     * the same key.
     */
    public static void saveConversationAtSeqs(String key, List<Long> seqs) {
        Gson gson = new Gson();
        String seqsStr = gson.toJson(seqs);
        KeyValueStore.INSTANCE.putString(key, seqsStr);
    }

    public static List<Long> getConversationAtSeqs(String key) {
        Gson gson = new Gson();
        String seqsStr = KeyValueStore.INSTANCE.getString(key);
        // A key that was never saved returns a new empty list rather than null.
        if (seqsStr == null) {
            return new ArrayList<>();
        }
        List<Long> seqs = gson.fromJson(seqsStr, new TypeToken<List<Long>>() {
        }.getType());
        return seqs;
    }

    /**
     * Reads the store only while the in-memory path is empty, then serves the cached value.
     */
    public static String getOssPath(Context context) {
        if (TextUtils.isEmpty(mOssPath)) {
            mOssPath = KeyValueStore.INSTANCE.getString("mOssPath");
        }
        return mOssPath;
    }

    public static void  updateShowIntimacyState(Context context,String accId) {
        KeyValueStore.INSTANCE.putBoolean(getIntimacyKey(context, accId), true);
    }

    public static boolean isShowIntimacy(Context context,String age) {
        return KeyValueStore.INSTANCE.getBoolean(getIntimacyKey(context, age), false);
    }

    /**
     * The key combines the current user's id from UserDataStore with the other account, e.g. user
     * 7 and account "abc" give "intimacy_7_abc", so flags from different logins stay apart.
     */
    private static String getIntimacyKey(Context context,String accId){
        return "intimacy_"+ UserDataStore.INSTANCE.getMUserId()+"_"+accId;
    }

    /**
     * Shuffles the caller's list in place and returns that same list; null or empty input returns
     * null.
     */
    public static  List<TLDCOnlineUserInfo> randomUserData(List<TLDCOnlineUserInfo> list){
        if(list == null || list.size() == 0)return null;
        Collections.shuffle(list);
        return list;
    }

    /**
     * Collects at most three distinct URLs to preload, in this order: the video, then dynamics,
     * then photos. The LinkedHashMap keeps insertion order and drops duplicate URLs; the integer
     * values are recorded but not used by the preload loop.
     */
    private static void preLoadDynamic(TLDCOnlineUserInfo userData) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>(3);
        String videoUrl = userData.getV();
        if(!TextUtils.isEmpty(videoUrl)) {
            map.put(ActivityUtils.getUrlPath(AppContext.getContext(), videoUrl), 3);
        }
        List<TLDCDynamicInfo> dynamics = userData.getT();
            // Each dynamic's URL maps to its own type value from getA; the loop stops once three
            // URLs are collected.
            if(dynamics != null && dynamics.size() > 0){
                for (TLDCDynamicInfo dynamicInfo:dynamics){
                    if(map.size() >= 3) break;
                    String fullPath = dynamicInfo.getB();
                    map.put(ActivityUtils.getUrlPath(AppContext.getContext(), fullPath), dynamicInfo.getA());
                }
        }
        if(map.size() < 4) {
            List<String> photos = userData.getS();
                    if(photos != null && photos.size() > 0){
                        for (String photo:photos){
                            if(map.size() >= 3) break;
                            map.put(ActivityUtils.getUrlPath(AppContext.getContext(), photo), 2);
                        }
                    }
        }
        // Empty URLs are skipped, so fewer than three preloads can happen even when the map has
        // three keys.
        if(map.size()<=0)return;
        for(String url:map.keySet()){
            if(TextUtils.isEmpty(url) || url == null) continue;
            Logger.info("图片预加载 xinren3");
            ImageLoader.preload(url);
        }
    }

    //获取图片完整路径的方法
    public static String getPicPath(Context context,String productName,long productId){
        String bucketName = AppCache.getOssPath(context);
        String fullPath = "";
        if (TextUtils.isEmpty(bucketName)){
            fullPath = getSourceDomain(AppContext.getContext()) +"client/album/img/"+productId+"_"+productName;
        }else{
            fullPath = bucketName +"client/album/img/"+productId+"_"+productName;
        }
        return fullPath;
    }

    /**
     * Resets to the unknown state so the next isCloseRecommend call re-reads UserDataStore.
     */
    public static void setCloseRecommendState() {
        closeRecommendState = -1;
    }

    /**
     * Reads UserDataStore only on the first call after a reset and answers later calls from
     * closeRecommendState.
     */
    public static boolean isCloseRecommend() {
        if (closeRecommendState == -1) {
            if (UserDataStore.INSTANCE.isCloseRecommend()) {
                closeRecommendState = 1;
            } else {
                closeRecommendState = 0;
            }
        }
        return closeRecommendState == 1;
    }

    public static boolean isCloseSameCity() {
        // True only when the same-city switch is on and recommend is closed.
        return AppSwitches.INSTANCE.isSameCitySwitchOn() && isCloseRecommend();
    }

    /**
     * Keeps a comma-separated list of accounts already seen; returns false and records the account
     * on its first appearance, true afterwards.
     */
    public static boolean hasLogin(Context context,long account) {
        String app = KeyValueStore.INSTANCE.getString("showRechargeMoneyDialog");
        String userInfo = "";
        if (TextUtils.isEmpty(app)) {
            userInfo = account + "";
            KeyValueStore.INSTANCE.putString("showRechargeMoneyDialog", userInfo);
            return false;
        }
        Logger.log("展示赚钱攻略4："+app+" acount:"+account);
        // Wrapping both sides in commas stops partial matches: with "12,34" stored, account 3
        // searches ",3," in ",12,34,", finds nothing, is appended and returns false, while account
        // 34 is found and returns true.
        int index = ("," + app + ",").indexOf("," + account + ",");
        if (index == -1) {
            userInfo = app + "," + account;
            KeyValueStore.INSTANCE.putString("showRechargeMoneyDialog", userInfo);
            return false;
        } else {
            return true;
        }
    }
}
