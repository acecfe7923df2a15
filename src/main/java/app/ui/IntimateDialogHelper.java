package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.jaltavel.baselibrary.bean.TLDCEditUserBaseInfo;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;

import java.util.LinkedHashMap;
import java.util.Map;

import api.ApiCallback;
import api.CommentApi;
import app.callback.ResultCallback;
import app.common.ToastUtil;
import zyxd.ycm.live.data.UserDataStore;

/**
 * The profile's detail rows as the edit page lists them, and the dialogs that act on another
 * user from their profile: the blacklist and the greeting.
 */
public class IntimateDialogHelper {
    private static final String EMPTY = "未填写";

    /** The basic rows after nickname and birthday, in order, "未填写" for those not filled in. */
    public Map<String, String> getBasicInfoMap(TLDCPersonaRespond res) {
        TLDCEditUserBaseInfo base = base(res);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("情感状况", orEmpty(base.getEmotion()));
        map.put("身高", orEmpty(base.getHeight()));
        map.put("体重", orEmpty(base.getWeight()));
        map.put("学历", orEmpty(base.getEducation()));
        map.put("月收入", orEmpty(base.getIncome()));
        map.put("家乡", orEmpty(base.getHometown()));
        map.put("职业", orEmpty(base.getCareer()));
        return map;
    }

    /** The more personal rows, in order, "未填写" for those not filled in. */
    public Map<String, String> getExtraInfoMap(TLDCPersonaRespond res) {
        TLDCEditUserBaseInfo base = base(res);
        Map<String, String> map = new LinkedHashMap<>();
        map.put("接受约会", orEmpty(base.getAcceptDate()));
        map.put("交友目的", orEmpty(base.getPurpose()));
        map.put("体型", orEmpty(base.getBodyType()));
        map.put("居住情况", orEmpty(base.getLiving()));
        map.put("有无子女", orEmpty(base.getChildren()));
        map.put("饮酒情况", orEmpty(base.getDrinking()));
        map.put("抽烟情况", orEmpty(base.getSmoking()));
        map.put("是否购房", orEmpty(base.getHouse()));
        map.put("厨艺水平", orEmpty(base.getCooking()));
        map.put("是否购车", orEmpty(base.getCar()));
        map.put("魅力部位", orEmpty(base.getCharmPart()));
        map.put("对另一半的要求", orEmpty(base.getOtherHalf()));
        return map;
    }

    private static TLDCEditUserBaseInfo base(TLDCPersonaRespond res) {
        TLDCEditUserBaseInfo base = res == null ? null : res.getBase();
        return base == null ? new TLDCEditUserBaseInfo() : base;
    }

    private static String orEmpty(String value) {
        return TextUtils.isEmpty(value) ? EMPTY : value;
    }

    /**
     * Asks whether to put the user on the blacklist (or take them off, when info says they are
     * on it); yes changes it on the server and the profile's flag follows.
     */
    public void showBlacklistDialog(Activity activity, long userId, TLDCPersonaRespond info) {
        if (activity == null || activity.isFinishing() || info == null) return;
        boolean blacklisted = info.getY() != 0;
        new AlertDialog.Builder(activity)
                .setMessage(blacklisted ? "确定将TA移出黑名单吗？" : "拉黑后将不再收到TA的消息，确定拉黑吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> CommentApi.changeBlacklist(activity, UserDataStore.INSTANCE.getMUserId(), userId, null, new ApiCallback() {
                    @Override
                    public void onSuccess(Object obj, String msg, int code, int reqCode) {
                        super.onSuccess(obj, msg, code, reqCode);
                        info.setY(blacklisted ? 0 : 1);
                        ToastUtil.show(blacklisted ? "已移出黑名单" : "已加入黑名单");
                    }

                    @Override
                    public void onFail(String msg, int code, int reqCode) {
                        super.onFail(msg, code, reqCode);
                        ToastUtil.show(msg);
                    }
                }))
                .show();
    }

    /**
     * Offers to greet the user (from page source, greeting type type); callback hears 1 when the
     * greeting went out, 0 when it was declined or refused.
     */
    public void showAccostDialog(Activity activity, long userId, int source, int type, ResultCallback callback) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage("和TA打个招呼吧")
                .setNegativeButton("取消", (d, w) -> callback.onResult(0))
                .setOnCancelListener(d -> callback.onResult(0))
                .setPositiveButton("打招呼", (d, w) -> CommentApi.sayHello(userId, activity, type, UserDataStore.INSTANCE.getMUserId(), new ApiCallback() {
                    @Override
                    public void onSuccess(Object obj, String msg, int code, int reqCode) {
                        super.onSuccess(obj, msg, code, reqCode);
                        ToastUtil.show("招呼已发送");
                        callback.onResult(1);
                    }

                    @Override
                    public void onFail(String msg, int code, int reqCode) {
                        super.onFail(msg, code, reqCode);
                        ToastUtil.show(msg);
                        callback.onResult(0);
                    }
                }))
                .show();
    }
}
