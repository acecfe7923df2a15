/*
 * Binds a user's profile data to the views of an edit-profile activity and sends each edited field
 * to the server. Row binders fill label/value rows from a TLDCPersonaRespond and attach click
 * listeners. A tap goes through onFieldClick to a picker or to another page, and the picker's
 * choice goes through a save method to submitEditInfo, which sends a TLDCModifyUserInfo that
 * carries only the edited field. After a successful save, values parked in PurchaseState are
 * written back into weakly held row TextViews, and the detail info is fetched again to redraw the
 * reward tips and hasIncompleteInfo. The pending-view references, the voice playback flag and the
 * album URL list all live on the shared instance from getInstance, and requestAlbumPhotos fills
 * the album list asynchronously.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;

import app.common.ImageLoader;
import app.common.ImageSetter;
import app.common.Logger;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.AvatarDefaults;
import app.common.CacheStrategy;
import app.common.PurchaseState;
import app.common.ScreenMetrics;
import app.common.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ApiCallback;
import api.CommentApi;
import app.callback.ResultCallback;

import com.google.android.flexbox.FlexboxLayout;
import com.jaltavel.baselibrary.bean.TLDCEditInfoOne;
import com.jaltavel.baselibrary.bean.TLDCEditInfoThree;
import com.jaltavel.baselibrary.bean.TLDCEditInfoTwo;
import com.jaltavel.baselibrary.bean.TLDCEditUserBaseInfo;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailInfo;
import com.jaltavel.baselibrary.bean.TLDCEditUserDetailRequest;
import com.jaltavel.baselibrary.bean.TLDCModifyInfoRes;
import com.jaltavel.baselibrary.bean.TLDCModifyUserInfo;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.bean.TLDCPicOrVideoList;
import com.jaltavel.baselibrary.callback.Callback;
import com.jaltavel.baselibrary.event.UpdatePersonalEve;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import app.route.AppRouter;

import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.activity.ActivityProfession;
import zyxd.ycm.live.ui.activity.ActivitySignTrueLove;
import zyxd.ycm.live.ui.activity.EditNickNameActivity;
import app.live.utils.ActivityUtils;
import app.live.utils.PageLauncher;

/**
 * 编辑资料页面管理类
 */
public class EditProfileManager {

    // 单例
    private static EditProfileManager instance;
    // 照片列表
    private List<String> photoUrls;
    // 播放状态
    private boolean voicePlaying = false;
    /**
     * Weak reference to the nickname row's value view, set when that row is tapped and written
     * back by refreshPendingViews. It is weak so the long-lived shared instance does not keep a
     * closed activity's views strongly reachable.
     */
    private WeakReference<TextView> nickNameView;
    /**
     * Weak reference to the signature view, set by editSignature and filled from
     * PurchaseState.pendingSign by refreshPendingViews.
     */
    private WeakReference<TextView> signView;
    /**
     * Weak reference to the career row's value view, set on a career tap and filled from
     * PurchaseState.pendingCareer by refreshPendingViews.
     */
    private WeakReference<TextView> careerView;
    /**
     * Written by updateIncompleteFlag: true when any of the eight reward-tip fields of the last
     * loaded detail info is non-empty.
     */
    public boolean hasIncompleteInfo = false;

    /**
     * Lazily creates the shared instance on the first call. The public constructor can still make
     * separate instances, and each of those has its own pending views, playback flag and album
     * list.
     */
    public static EditProfileManager getInstance() {
        if (instance == null) {
            synchronized (EditProfileManager.class) {
                instance = new EditProfileManager();
            }
        }
        return instance;
    }


    public EditProfileManager() {

    }

    /**
     * Clears the referents but leaves the references themselves set. A later refreshPendingViews
     * therefore finds them non-null, gets null from get() and changes no row.
     */
    private void clearViewRefs() {
        if (nickNameView != null) {
            nickNameView.clear();
        }
        if (signView != null) {
            signView.clear();
        }
        if (careerView != null) {
            careerView.clear();
        }
    }

    /**
     * Builds one tappable row per entry of the extra-info map from IntimateDialogHelper, in the
     * map's iteration order. removeAllViews runs first so a rebind replaces the rows instead of
     * appending to them.
     */
    private void bindExtraInfoRows(Activity activity, TLDCPersonaRespond res, TLDCEditUserDetailInfo date) {
        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        infoMap.putAll(new IntimateDialogHelper().getExtraInfoMap(res));
        LinearLayout layout = activity.findViewById(R.id.extraInfoLayout);
        layout.removeAllViews();
        for (String key : infoMap.keySet()) {
            View view = activity.getLayoutInflater().inflate(R.layout.layout_edit_item, null, false);
            layout.addView(view);
            TextView tvKey = view.findViewById(R.id.infoType);
            tvKey.setText(key);
            TextView tvValue = view.findViewById(R.id.infoDetail);
            // The text as shown is captured per row. The click lambda passes this same string on,
            // and the save callback later compares it with the new choice.
            String value = infoMap.get(key);
            tvValue.setText(value);
            // 设置未填写为灰色，其他为黑色
            if ("未填写".equals(value)) {
                tvValue.setTextColor(activity.getColor(R.color.c_ff8D8D8D));
            } else {
                tvValue.setTextColor(activity.getColor(R.color.tx_color));
            }
            RelativeLayout lay = view.findViewById(R.id.rlClick);
            lay.setOnClickListener(v -> {
                // 点击，跳转不同的页面
                onExtraInfoRowClick(activity, key, value, tvValue, date, v);
            });
        }
    }

    /**
     * Dispatches a row tap on its label text. Each picker case reads its options and current value
     * from date, preselects a position with indexOfOption and, on a choice, calls the matching
     * save method with the row's old value. A label not listed here falls through and nothing
     * happens.
     */
    private void onFieldClick(Activity activity, String key, String value, TextView textView, TLDCEditUserDetailInfo date) {
        switch (key) {
            case "昵称":
                // 编辑资料，昵称
                if (nickNameView != null) {
                    nickNameView.clear();
                    nickNameView = null;
                }
                // Remembered so refreshPendingViews can write a result into this row after the
                // nickname page; that page receives the row's current text as its starting value.
                nickNameView = new WeakReference<>(textView);
                Intent i = new Intent(activity, EditNickNameActivity.class);
                i.putExtra("editNickName", AppUtils.getText(textView));
                AppUtils.startActivityForResult(activity, i, false);
                break;
            case "生日":
                // 编辑资料，生日
                PickerHelper.getInstance().showDatePicker(activity, textView, text -> saveBirthday(value, activity, text));
                break;
            case "情感状况":
                // 编辑资料，情感状况
                TLDCEditInfoThree date5 = date.getA();
                String value5 = date5.getB();
                // Options arrive as one '#'-joined string in getA() and the current choice in
                // getB(). For example, options "a#b#c" with current "b" give the list [a, b, c]
                // and preselect index 1.
                List<String> option5 = Arrays.asList(date5.getA().split("#"));
                PickerHelper.getInstance().showSelectDialog(activity, textView, option5, 3, indexOfOption(value5, option5), option -> saveEmotionStatus(value, activity, option));
                break;
            case "身高":
                // 编辑资料，身高
                TLDCEditInfoTwo date2 = date.getB();
                // Height options run from getA() to getB() in steps of getC(). The current value
                // gets the same "cm" suffix so that it can equal an option string.
                List<String> option2 = buildRangeOptions(date2.getA(), date2.getB(), date2.getC(), "cm");
                String value2 = date2.getD() + "cm";
                PickerHelper.getInstance().showSelectDialog(activity, textView, option2, 5, indexOfOption(value2, option2), option -> saveHeight(value, activity, option));
                break;
            case "体重":
                // 编辑资料，体重
                TLDCEditInfoTwo date3 = date.getC();
                // Weight follows the height scheme with a "kg" suffix, so the current value and
                // the options are comparable.
                List<String> option3 = buildRangeOptions(date3.getA(), date3.getB(), date3.getC(), "kg");
                String value3 = date3.getD() + "kg";
                PickerHelper.getInstance().showSelectDialog(activity, textView, option3, 5, indexOfOption(value3, option3), option -> saveWeight(value, activity, option));
                break;
            case "学历":
                // 编辑资料，学历
                TLDCEditInfoThree date7 = date.getE();
                String value7 = date7.getB();
                List<String> option7 = Arrays.asList(date7.getA().split("#"));
                PickerHelper.getInstance().showSelectDialog(activity, textView, option7, 5, indexOfOption(value7, option7), option -> saveEducation(value, activity, option));
                break;
            case "月收入":
                // 编辑资料，月收入
                TLDCEditInfoThree date6 = date.getD();
                String value6 = date6.getB();
                List<String> option6 = Arrays.asList(date6.getA().split("#"));
                PickerHelper.getInstance().showSelectDialog(activity, textView, option6, 5, indexOfOption(value6, option6), option -> saveMonthlyIncome(value, activity, option));
                break;
            case "家乡":
                // 编辑资料，家乡
                PickerHelper.getInstance().showLocationPicker(activity, textView);
                break;
            case "职业":
                // 编辑资料，职业
                if (careerView != null) {
                    careerView.clear();
                    careerView = null;
                }
                // The current career is parked in PurchaseState before the career page opens.
                // refreshPendingViews later shows whatever pendingCareer then holds in the
                // remembered row.
                PurchaseState.pendingCareer = value;
                careerView = new WeakReference<>(textView);
                ActivityUtils.trackEvent(activity, "click_ChooseCareer_InEditInformation");
                AppUtils.openActivity(activity, ActivityProfession.class, false);
                break;
            case "接受约会":
                List<String> option8 = new ArrayList<>();
                option8.add("是");
                option8.add("否");
                ActivityUtils.trackEvent(activity, "click_Sure_InAcceptDate_InEditInformation");
                // "是" is the first entry, so indexOfOption gives 0 and the picker always opens on
                // it, whatever the row currently shows.
                PickerHelper.getInstance().showSelectDialog(activity, textView, option8, 3, indexOfOption("是", option8), option -> saveAcceptDate(value, activity, option));
                break;
            case "交友目的":
                List<String> option9 = getPurposeOptions();
                ActivityUtils.trackEvent(activity, "click_Sure_InPurposeMF_InEditInformation");
                // The fixed preselection "结交知己玩伴" is index 0 of the purpose list, so this picker
                // also always opens on its first entry.
                PickerHelper.getInstance().showSelectDialog(activity, textView, option9, 2, indexOfOption("结交知己玩伴", option9), option -> savePurpose(value, activity, option));
                break;
            case "体型":
                TLDCEditInfoThree date7_2 = date.getH();
                String value7_2 = date7_2.getB();
                List<String> option7_2 = Arrays.asList(date7_2.getA().split("#"));
                // indexOfOption returns 0 both for a first-entry match and for no match; in either
                // case the picker is opened at index 6 instead.
                int index7_2 = indexOfOption(value7_2, option7_2);
                if (index7_2 == 0) {
                    index7_2 = 6;
                }
                ActivityUtils.trackEvent(activity, "click_Sure_InBodyType_InEditInformation");
                PickerHelper.getInstance().showSelectDialog(activity, textView, option7_2, 3, index7_2, option -> saveBodyType(value, activity, option));
                break;
            case "居住情况":
                List<String> option10 = getLivingOptions();
                ActivityUtils.trackEvent(activity, "click_Sure_InLivingSituation_InEditInformation");
                PickerHelper.getInstance().showSelectDialog(activity, textView, option10, 2, indexOfOption("住自己买的房", option10), option -> saveLivingSituation(value, activity, option));
                break;
            case "有无子女":
                List<String> option11 = new ArrayList<>();
                option11.add("没有");
                option11.add("有");
                ActivityUtils.trackEvent(activity, "click_Sure_InHaveChildren_InEditInformation");
                PickerHelper.getInstance().showSelectDialog(activity, textView, option11, 2, indexOfOption("没有", option11), option -> saveHaveChildren(value, activity, option));
                break;
            case "饮酒情况":
                List<String> option12 = getDrinkingOptions();
                ActivityUtils.trackEvent(activity, "click_Sure_InDrinking_InEditInformation");
                PickerHelper.getInstance().showSelectDialog(activity, textView, option12, 2, indexOfOption("从不", option12), option -> saveDrinking(value, activity, option));
                break;
            case "抽烟情况":
                List<String> option13 = getSmokingOptions();
                ActivityUtils.trackEvent(activity, "click_Sure_InSmoke_InEditInformation");
                PickerHelper.getInstance().showSelectDialog(activity, textView, option13, 2, indexOfOption("从不", option13), option -> saveSmoking(value, activity, option));
                break;
            case "是否购房":
                List<String> option14 = new ArrayList<>();
                option14.add("暂未购房");
                option14.add("已购房");
                option14.add("计划中");
                ActivityUtils.trackEvent(activity, "click_Sure_InBuyHouse_InEditInformation");
                // "已购房" is at index 1 in option14, so this picker opens on the second entry.
                PickerHelper.getInstance().showSelectDialog(activity, textView, option14, 3, indexOfOption("已购房", option14), option -> saveHouseOwnership(value, activity, option));
                break;
            case "厨艺水平":
                List<String> option15 = getCookingOptions();
                ActivityUtils.trackEvent(activity, "click_Sure_InCooking_InEditInformation");
                PickerHelper.getInstance().showSelectDialog(activity, textView, option15, 2, indexOfOption("厨神级", option15), option -> saveCookingSkill(value, activity, option));
                break;
            case "是否购车":
                List<String> option16 = getCarOptions();
                ActivityUtils.trackEvent(activity, "click_Sure_InBuyCar_InEditInformation");
                PickerHelper.getInstance().showSelectDialog(activity, textView, option16, 2, indexOfOption("已购车（豪华型）", option16), option -> saveCarOwnership(value, activity, option));
                break;
            case "魅力部位":
                TLDCEditInfoThree date9 = date.getI();
                String value9 = date9.getB();
                List<String> option9_2 = Arrays.asList(date9.getA().split("#"));
                // The same 0-to-6 substitution as for body type applies to the charm-part
                // preselection.
                int index9_2 = indexOfOption(value9, option9_2);
                if (index9_2 == 0) {
                    index9_2 = 6;
                }
                ActivityUtils.trackEvent(activity, "click_Sure_InCharmPart_InEditInformation");
                PickerHelper.getInstance().showSelectDialog(activity, textView, option9_2, 5, index9_2, option -> saveCharmPart(value, activity, option));
                break;
            case "对另一半的要求":
                List<String> option10_2;
                String title;
                // When getMSex() returns 0 the list from getMaleRequirementOptions is used,
                // otherwise the list from getFemaleRequirementOptions. In each case the
                // preselected title is that list's first entry, index 0.
                if (UserDataStore.INSTANCE.getMSex() == 0) {
                    option10_2 = getMaleRequirementOptions();
                    title = "帅到炸";
                } else {
                    option10_2 = getFemaleRequirementOptions();
                    title = "是女的就行";
                }
                ActivityUtils.trackEvent(activity, "click_Sure_InTheOtherHalf_InEditInformation");
                PickerHelper.getInstance().showSelectDialog(activity, textView, option10_2, 2, indexOfOption(title, option10_2), option -> saveOtherHalfRequirement(value, activity, option));
                break;
        }
    }

    /**
     * Null or empty becomes "未填写", the marker the row binders check to colour a value grey and to
     * skip the cm/kg suffix.
     */
    private String defaultIfEmpty(String s) {
        return TextUtils.isEmpty(s) ? "未填写" : s;
    }

    /**
     * Returns without action for a null view, which happens when the tip layout has no tvResultTip
     * child. The icon drawn beside the text is chosen by getMSex().
     */
    private void showRewardTip(TextView textView, String string) {
        if (textView == null) {
            return;
        }
        Logger.info("编辑资料--设置奖励提示= " + string);
        textView.setText(string);
        ImageSetter.INSTANCE.setDrawable(textView, (UserDataStore.INSTANCE.getMSex() == 0) ? R.mipmap.icon_tip_red : R.mipmap.icon_tip, 2);
    }

    /**
     * The fixed option lists are built by splitting on the full-width '、'. Arrays.asList gives a
     * fixed-size list, so callers must not add to or remove from it.
     */
    private List<String> getCarOptions() {
        return Arrays.asList("已购车（豪华型）、已购车（中档）、已购车（经济型）、暂未购车".split("、"));
    }

    private List<String> getCookingOptions() {
        return Arrays.asList("厨神级、家常菜好手、会做一点儿、不会做饭".split("、"));
    }

    private List<String> getDrinkingOptions() {
        return Arrays.asList("从不、有时、经常、看应酬需要".split("、"));
    }

    /**
     * Builds labelled steps from min to max inclusive: min first, then min+step, min+2*step and so
     * on while below max, then max itself. For min 150, max 160 and step 5: "150cm" is added, 155
     * is added, 160 reaches max and stops the loop, and "160cm" closes the list. For 150..158 by 5
     * the result is 150, 155, 158.
     */
    private List<String> buildRangeOptions(int min, int max, int step, String suffix) {
        List<String> options = new ArrayList<>();
        options.add(min + suffix);
        int step1 = min;
        // The counter only bounds the number of passes; the break on reaching max is what normally
        // ends the loop.
        for (int i = 0; i < max; i++) {
            step1 += step;
            if (step1 >= max) break;
            options.add(step1 + suffix);
        }
        options.add(max + suffix);
        return options;
    }

    /**
     * Returns value only for the one field being edited and -1 for every other int field of the
     * request.
     */
    private int intIfKeyMatches(String key, String target, int value) {
        return key.equals(target) ? value : -1;
    }

    /**
     * 提交编辑资料
     *
     * @param key      字段key
     * @param value    字段String值
     * @param valueInt 字段int值
     * @param callback 回调，可为null
     */
    private void submitEditInfo(Activity activity, String key, String value, int valueInt, Callback callback) {
        // A null activity drops the save without a request, toast or callback.
        if (activity == null) return;
        Logger.debug("更新的字段:" + key + "--value--" + value + "--valueInt--" + valueInt);
        // For fields l, m and f an empty value is sent as "0" instead of an empty string.
        String[] keys = new String[]{"l", "m", "f"};
        for (String k : keys) {
            if (k.equals(key) && TextUtils.isEmpty(value)) {
                value = "0";
                break;
            }
        }
        // Every request field is filled through the two matchers, so only the field named by key
        // carries data: other string fields are "" and other ints are -1. For key "h" with value
        // "170cm" and valueInt 170, h is 170, d, i, r and t are -1, and every string field is
        // empty.
        String b = stringIfKeyMatches(key, "b", value);
        String c = stringIfKeyMatches(key, "c", value);
        int d = intIfKeyMatches(key, "d", valueInt);
        String e = stringIfKeyMatches(key, "e", value);
        String f = stringIfKeyMatches(key, "f", value);
        String g = stringIfKeyMatches(key, "g", value);
        int h = intIfKeyMatches(key, "h", valueInt);
        int i = intIfKeyMatches(key, "i", valueInt);
        String j = stringIfKeyMatches(key, "j", value);
        String k = stringIfKeyMatches(key, "k", value);
        String l = stringIfKeyMatches(key, "l", value);
        String m = stringIfKeyMatches(key, "m", value);
        String n = stringIfKeyMatches(key, "n", value);
        String o = stringIfKeyMatches(key, "o", value);
        String p = stringIfKeyMatches(key, "p", value);
        String q = stringIfKeyMatches(key, "q", value);
        int r = intIfKeyMatches(key, "r", valueInt);
        String s = stringIfKeyMatches(key, "s", value);
        int t = intIfKeyMatches(key, "t", valueInt);
        String u = stringIfKeyMatches(key, "u", value);
        String v = stringIfKeyMatches(key, "v", value);
        String w = stringIfKeyMatches(key, "w", value);
        String x = stringIfKeyMatches(key, "x", value);
        String y = stringIfKeyMatches(key, "y", value);
        String z = stringIfKeyMatches(key, "z", value);
        String target = stringIfKeyMatches(key, "target", value);
        long mUserId = UserDataStore.INSTANCE.getMUserId();
        // The constructor arguments are positional, so their order must stay aligned with
        // TLDCModifyUserInfo's parameter list.
        TLDCModifyUserInfo modify = new TLDCModifyUserInfo(mUserId, b, c, d, e, f, g, h, i,
                j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z, target);
        Logger.debug("编辑资料请求--" + modify.toString());
        CommentApi.modifyUserInfo(activity, modify, new ApiCallback() {
            @Override
            public void onFail(String msg, int code, int failCode) {
                super.onFail(msg, code, failCode);
                Logger.debug("编辑用户信息--修改头像提示消息 error：" + msg);
                ToastUtil.show(msg);
                // A failure shows the server message and clears the pending-view referents, so a
                // later refresh leaves those rows untouched.
                clearViewRefs();
            }

            @Override
            public void onSuccess(Object result, String msg, int code, int successCode) {
                super.onSuccess(result, msg, code, successCode);
                Logger.debug("编辑用户信息--修改头像提示消息：" + msg + "结果= " + result);
                // The personal-info update event is posted only when the response carries a
                // non-empty getB(). The cast assumes any non-null result is a TLDCModifyInfoRes.
                if (result != null && !TextUtils.isEmpty(((TLDCModifyInfoRes) result).getB())) {
                    EventBus.getDefault().post(new UpdatePersonalEve(1, false));
                }
                // The remaining steps run in order: mark the info as updated, write pending values
                // into the remembered rows, run the caller's callback, clear the update-self flag,
                // then request fresh detail info to redraw the reward tips.
                PurchaseState.infoUpdated = true;
                ToastUtil.show(msg);
                refreshPendingViews();
                if (callback != null) {
                    callback.callback();
                }
                UserDataStore.INSTANCE.setUpdateSelfInfo(false);
                reloadEditInfo(activity);
            }
        });
    }

    private List<String> getLivingOptions() {
        return Arrays.asList("住自己买的房、租房自住、与人合租、住宿舍、与父母同住".split("、"));
    }

    private List<String> getFemaleRequirementOptions() {
        return Arrays.asList("是女的就行、大眼睛、年轻、不看我手机、身材好、短发、长发、爱笑、温柔、持家、不打我、傻的可爱、美、拒绝剁手党、微胖、不粘人".split("、"));
    }

    private List<String> getMaleRequirementOptions() {
        return Arrays.asList("帅到炸、180cm、安全感、上进心、暖男、不抽烟、脾气好、喜欢夜生活、有特长、爱运动、专一、会煮饭、萌大叔、要哄我、善良、宠我、工资上交、玉树临风".split("、"));
    }

    /**
     * Linear search by equals that returns the position of the first match, and 0 when nothing
     * matches, so a caller cannot tell a miss from a first-entry match. A null value throws
     * NullPointerException unless the list is empty.
     */
    private int indexOfOption(String value, List<String> options) {
        int index = -1;
        for (String option : options) {
            index++;
            if (value.equals(option)) {
                return index;
            }
        }
        return 0;
    }

    private List<String> getSmokingOptions() {
        return Arrays.asList("从不、有时、经常、看应酬需要".split("、"));
    }

    /**
     * Returns value only for the edited field and "" for every other string field.
     */
    private String stringIfKeyMatches(String key, String target, String value) {
        return key.equals(target) ? value : "";
    }

    private List<String> getPurposeOptions() {
        return Arrays.asList("结交知己玩伴、找寻恋爱对象、仅限结婚目的、找人陪伴 、单纯交友、打发时间".split("、"));
    }

    //region 回调方法（picker 选择结果回调）

    private void saveEmotionStatus(String value, Activity activity, String type) {
        // The save is skipped when the choice is empty or contains the row's current text. A row
        // still showing "未填写" never matches, so any choice made from it is saved. Most callbacks
        // here use this containment test; saveMonthlyIncome and saveHaveChildren compare for
        // equality instead.
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            // 编辑资料_情感状况
            saveEditField(activity, "g", type, -1);
        }
    }

    private void saveHeight(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            // The cm suffix is stripped for the int field, so a choice of "172cm" sends h = 172
            // with the string "172cm". The row value is stored without a suffix, so "172cm" chosen
            // over a row value of "172" contains it and is skipped.
            int heightCm = ActivityUtils.toInt(type.replace("cm", ""));
            // 编辑资料_身高
            saveEditField(activity, "h", type, heightCm);
        }
    }

    private void saveWeight(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            // Weight works like height: "60kg" sends i = 60 with the full string.
            int weightKg = ActivityUtils.toInt(type.replace("kg", ""));
            // 编辑资料_体重
            saveEditField(activity, "i", type, weightKg);
        }
    }

    private void saveEducation(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            // 编辑资料_学历
            saveEditField(activity, "k", type, -1);
        }
    }

    private void saveMonthlyIncome(String value, Activity activity, String type) {
        // Exact comparison here, so a new income that merely contains the old text is still sent.
        if (!TextUtils.isEmpty(type) && !type.equals(value)) {
            // 编辑资料_月收入
            saveEditField(activity, "j", type, -1);
        }
    }

    private void saveAcceptDate(String value, Activity activity, String type) {
        // "是" is sent as 0 and any other choice as 1 in field r, together with the chosen text.
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            if ("是".equals(type)) {
                saveEditField(activity, "r", type, 0); // 接受约会
            } else {
                saveEditField(activity, "r", type, 1);
            }
        }
    }

    private void savePurpose(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            // 编辑资料_目的
            saveEditField(activity, "target", type, -1);
        }
    }

    private void saveBodyType(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            saveEditField(activity, "p", type, -1); // 体型
        }
    }

    private void saveLivingSituation(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            saveEditField(activity, "s", type, -1); // 居住情况
        }
    }

    private void saveHaveChildren(String value, Activity activity, String type) {
        Logger.debug("编辑资料有无子女---" + type + "--value--" + value);
        if (!TextUtils.isEmpty(type) && !TextUtils.equals(type, value)) {
            // "没有" maps to 0 and any other choice to 1 in field t. TextUtils.equals also tolerates
            // a null row value.
            if ("没有".equals(type)) {
                saveEditField(activity, "t", type, 0);
            } else {
                saveEditField(activity, "t", type, 1);
            }
        }
    }

    private void saveDrinking(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            saveEditField(activity, "w", type, -1); // 饮酒情况
        }
    }

    private void saveSmoking(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            saveEditField(activity, "x", type, -1); // 抽烟情况
        }
    }

    private void saveHouseOwnership(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            saveEditField(activity, "u", type, -1); // 是否购房
        }
    }

    private void saveCookingSkill(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            saveEditField(activity, "y", type, -1); // 厨艺水平
        }
    }

    private void saveCarOwnership(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            saveEditField(activity, "v", type, -1); // 是否购车
        }
    }

    private void saveCharmPart(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            saveEditField(activity, "q", type, -1); // 魅力部位
        }
    }

    private void saveOtherHalfRequirement(String value, Activity activity, String type) {
        if (!TextUtils.isEmpty(type) && !type.contains(value)) {
            saveEditField(activity, "z", type, -1); // 对另一半的要求
        }
    }

    private void saveBirthday(String value, Activity activity, String birthday) {
        // The birthday string from the date picker is saved as field e only when it does not
        // already contain the row's current text.
        if (!TextUtils.isEmpty(birthday) && !birthday.contains(value)) {
            saveEditField(activity, "e", birthday, -1); // 生日
        }
    }

    //endregion

    private void editSignature(TextView textView, Activity activity, TLDCPersonaRespond res1, View view) {
        if (signView != null) {
            signView.clear();
            signView = null;
        }
        String signature = AppUtils.getText(textView);
        if (activity.getString(R.string.eit_sign_hint).equals(signature)) {
            signature = "";
        }
        signView = new WeakReference<>(textView);
        PurchaseState.pendingSign = res1.getE();
        Intent intent = new Intent(activity, ActivitySignTrueLove.class);
        intent.putExtra("editSign", signature);
        AppUtils.startActivityForResult(activity, intent, false);
    }

    private static void openLabelEditor(View view) {
        PageLauncher.launchEditLabelActivity();
    }

    private void onBasicInfoRowClick(Activity activity, String key, String value, TextView textView, TLDCEditUserDetailInfo date, View view) {
        onFieldClick(activity, key, value, textView, date);
    }

    private void onExtraInfoRowClick(Activity activity, String key, String value, TextView textView, TLDCEditUserDetailInfo date, View view) {
        onFieldClick(activity, key, value, textView, date);
    }

    /**
     * The analytics event depends on the button's current text: "去录制" means no voice yet, and any
     * other text counts as a re-record. Both paths then open the recorder.
     */
    private static void onVoiceRecordClick(TextView tvRecord, Activity activity, View v) {
        String str = AppUtils.getText(tvRecord);
        if ("去录制".equals(str)) {
            ActivityUtils.trackEvent(activity, "click_Record_InEditInformation");
        } else {
            ActivityUtils.trackEvent(activity, "click_Rerecord_InEditInformation");
        }
        AppRouter.openVoiceRecord(true);
    }

    /**
     * Passed to the countdown as its end action, so the next tap starts playback again instead of
     * trying to stop it.
     */
    private void resetVoicePlaying() {
        voicePlaying = false;
    }

    /**
     * voicePlaying is one flag on the shared instance: a tap while it is false starts the
     * countdown and playback, and a tap while it is true stops it. The play image and the pause
     * layout swap visibility in opposite directions in each branch.
     */
    private void toggleVoicePlayback(ImageView ivRecord, RelativeLayout rlPause, Activity activity, TextView tvTime, int duration, String audioUrl, View v) {
        if (!voicePlaying) {
            voicePlaying = true;
            ivRecord.setVisibility(View.VISIBLE);
            rlPause.setVisibility(View.GONE);
            PickerHelper.getInstance().startCountdown(activity, tvTime, duration, ivRecord, rlPause, audioUrl, R.mipmap.play, () -> resetVoicePlaying());
        } else {
            voicePlaying = false;
            ivRecord.setVisibility(View.GONE);
            rlPause.setVisibility(View.VISIBLE);
            PickerHelper.getInstance().stopCountdown(tvTime, duration, ivRecord);
        }
    }

    /**
     * type 1 draws the skill-tag colours and reads labels from getG(); any other type draws the
     * common-tag colours from getF(). The existing chips are removed first, so each call rebuilds
     * the list.
     */
    private void bindTagLayout(Activity activity, String tagStr, FlexboxLayout list, LinearLayout noData, TextView tagCount, TLDCEditUserDetailInfo profileData, int type) {
        Logger.debug("标签--参数= " + tagStr);
        list.removeAllViews();
        String backgroundColor;
        String textColor;
        List<TLDCEditInfoOne> labelDataList;
        if (type == 1) {
            backgroundColor = "#E9E4FF";
            textColor = "#7A60FF";
            labelDataList = profileData.getG();
        } else {
            backgroundColor = "#FFE5EF";
            textColor = "#FF5596";
            labelDataList = profileData.getF();
        }
        List<String> currentTags = new ArrayList<>();
        // A non-empty string without '#' is one tag. Otherwise the string is split on '#' and
        // empty pieces are dropped, so "a#b##c" gives [a, b, c].
        if (!TextUtils.isEmpty(tagStr) && !tagStr.contains("#")) {
            currentTags.add(tagStr);
            Logger.debug("得到的标签个数= " + "添加前1= " + tagStr + "--list= " + currentTags);
        } else {
            List<String> splitList = AppUtils.split(tagStr, "#");
            if (splitList != null && splitList.size() > 0) {
                Logger.debug("得到的标签个数= " + "添加前2= " + "标签_data为空_" + splitList + "_List_" + splitList.size());
                for (int i = 0; i < splitList.size(); i++) {
                    if (!TextUtils.isEmpty(splitList.get(i))) {
                        currentTags.add(splitList.get(i));
                    }
                }
            }
        }
        Logger.debug("得到的标签个数= " + currentTags.size() + "--列表= " + currentTags);

        List<String> allTagNames = new ArrayList<>(9);
        collectOptionNames(labelDataList);
        // With tags present, the count text is blanked and one rounded chip of 10 dp radius per
        // tag is added; with none, the count shows "未设置".
        if (currentTags.size() > 0 && !currentTags.isEmpty()) {
            tagCount.setText("");
            for (String tag : currentTags) {
                allTagNames.add(tag);
                View itemView = View.inflate(activity, R.layout.item_tv, null);
                TextView tv = itemView.findViewById(R.id.tv_item);
                tv.setText(tag);
                tv.setTextColor(Color.parseColor(textColor));
                AppUtils.setShapeBackground(tv, backgroundColor, backgroundColor, ScreenMetrics.INSTANCE.dpToPx(10.0F));
                list.addView(itemView);
            }
        } else {
            tagCount.setText("未设置");
        }
        // The empty-state view opens the label editor through openLabelEditor.
        noData.setOnClickListener(EditProfileManager::openLabelEditor);
    }

    /**
     * Rows are created in map order: nickname, birthday, then the helper's entries. A key the
     * helper repeats keeps its earlier position in the LinkedHashMap but takes the helper's value.
     */
    private void bindBasicInfoRows(Activity activity, TLDCPersonaRespond res, TLDCEditUserDetailInfo date) {
        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
        infoMap.put("昵称", this.defaultIfEmpty(res.getA()));
        infoMap.put("生日", this.defaultIfEmpty(res.getW()));
        infoMap.putAll(new IntimateDialogHelper().getBasicInfoMap(res));
        LinearLayout layout = activity.findViewById(R.id.basicInfoLayout);
        layout.removeAllViews();
        for (String key : infoMap.keySet()) {
            View view = activity.getLayoutInflater().inflate(R.layout.layout_edit_item, null, false);
            layout.addView(view);
            TextView tvKey = view.findViewById(R.id.infoType);
            tvKey.setText(key);
            TextView tvValue = view.findViewById(R.id.infoDetail);
            String value = infoMap.get(key);
            tvValue.setText(value);
            // The unit is appended only to the displayed text; the captured value stays bare, and
            // that bare value is what the save callbacks compare against.
            if ("身高".equals(key) && !"未填写".equals(value)) {
                tvValue.append("cm");
            }
            if ("体重".equals(key) && !"未填写".equals(value)) {
                tvValue.append("kg");
            }

            if ("未填写".equals(value)) {
                tvValue.setTextColor(activity.getColor(R.color.c_ff8D8D8D));
            } else {
                tvValue.setTextColor(activity.getColor(R.color.tx_color));
            }
            RelativeLayout lay = view.findViewById(R.id.rlClick);
            lay.setOnClickListener(v -> {
                onBasicInfoRowClick(activity, key, value, tvValue, date, v);
            });
        }
    }

    public void releaseResources() {

    }

    // 清除图片列表
    public void clearPhotoUrls() {
        // Empties the stored list object itself before dropping it, so a caller still holding the
        // list from getPhotoUrls sees it become empty.
        if (photoUrls != null) {
            photoUrls.clear();
            photoUrls = null;
        }
    }

    // 获取图片列表
    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    /**
     * Returns without a request when there is no activity or the user id is negative. Otherwise
     * the old list is dropped first, so getPhotoUrls returns null until this request succeeds and
     * stays null if it fails.
     */
    public void requestAlbumPhotos(Activity activity, ResultCallback callback) {
        if (activity == null) return;
        long mUserId = UserDataStore.INSTANCE.getMUserId();
        if (mUserId < 0) return;
        clearPhotoUrls();
        List<String> picList = new ArrayList<>();
        Logger.debug("--请求我的相册接口--" + mUserId);
        // 请求服务器，获取相册列表
        CommentApi.requestAlbumList(mUserId, mUserId, null, new ApiCallback() {
            @Override
            public void onFail(String msg, int code, int dataCode) {
                super.onFail(msg, code, dataCode);
                Logger.debug("--请求我的相册接口回调失败--" + msg + code + dataCode);
            }

            @Override
            public void onSuccess(Object obj, String msg, int code, int dataCode) {
                super.onSuccess(obj, msg, code, dataCode);
                Logger.debug("--请求我的相册接口回调成功--" + msg + code + dataCode + "--数据--" + obj);
                TLDCPicOrVideoList user = (TLDCPicOrVideoList) obj;
                String urlHead = user.getA();
                List<String> data = user.getB();
                List<String> videoData = user.getC();
                // Video entries are added before photo entries. Each URL is the prefix, the user
                // id, '_' and the item: prefix "h/", id 42 and item "a.jpg" give "h/42_a.jpg".
                if (videoData != null && videoData.size() > 0) {
                    for (String item : videoData) {
                        String url = urlHead + String.valueOf(mUserId) + "_" + item;
                        Logger.debug("相册图片连接：" + url);
                        picList.add(url);
                    }
                }
                if (data != null && data.size() > 0) {
                    for (String item : data) {
                        String url = urlHead + String.valueOf(mUserId) + "_" + item;
                        Logger.debug("相册图片连接：" + url);
                        picList.add(url);
                    }
                }
                // The callback receives 1 only on success; a failure only logs.
                setPhotoUrls(picList);
                if (callback != null) {
                    callback.onResult(1);
                }
            }
        });
    }

    /**
     * Collects the non-empty getB() names in list order; a null list throws in the for-each.
     */
    public List<String> collectOptionNames(List<TLDCEditInfoOne> labelDataList) {
        List<String> options = new ArrayList<>();
        for (TLDCEditInfoOne option : labelDataList) {
            if (!TextUtils.isEmpty(option.getB())) {
                options.add(option.getB());
            }
        }
        return options;
    }

    /**
     * Keeps the reference as given, without a copy, which is the object clearPhotoUrls later
     * empties.
     */
    public void setPhotoUrls(List<String> list) {
        photoUrls = list;
    }

    /**
     * Writes the results of the career, signature and nickname pages back into the rows remembered
     * when they were tapped. Each reference is dropped only after its value is used; a row whose
     * pending value is still missing keeps its reference for the next call.
     */
    public void refreshPendingViews() {
        if (careerView != null) {
            TextView textView = careerView.get();
            if (!TextUtils.isEmpty(PurchaseState.pendingCareer) && textView != null) {
                textView.setText(PurchaseState.pendingCareer);
                textView.setTextColor(AppContext.get().getColor(R.color.tx_color));
                PurchaseState.pendingCareer = null;
                careerView.clear();
                careerView = null;
            }
        }
        if (signView != null) {
            TextView textView = signView.get();
            if (textView != null) {
                // A pending signature that is empty or "0" counts as none. The default text is
                // then shown in grey and the reference is kept.
                if (!TextUtils.isEmpty(PurchaseState.pendingSign) && !"0".equals(PurchaseState.pendingSign)) {
                    textView.setText(PurchaseState.pendingSign);
                    textView.setTextColor(AppContext.get().getColor(R.color.tx_color));
                    PurchaseState.pendingSign = null;
                    signView.clear();
                    signView = null;
                } else {
                    textView.setText(R.string.edit_sign_default);
                    textView.setTextColor(AppContext.get().getColor(R.color.c_ff979797));
                }
            }
        }
        if (nickNameView != null) {
            TextView textView = nickNameView.get();
            // The nickname row is filled from PurchaseState.pendingHometown and cleared once that
            // value is used.
            if (textView != null && !TextUtils.isEmpty(PurchaseState.pendingHometown)) {
                textView.setText(PurchaseState.pendingHometown);
                PurchaseState.pendingHometown = null;
                nickNameView.clear();
                nickNameView = null;
            }
        }
    }

    /**
     * Fetches the user's edit detail info. Only a TLDCEditUserDetailInfo result refreshes the tips
     * and the incomplete flag; the callback overrides no failure handler, so a failure changes
     * nothing here.
     */
    public void reloadEditInfo(Activity activity) {
        if (activity == null) {
            Logger.debug("编辑资料接口获取 activity 为空 ");
            return;
        }
        CommentApi.requestEditUserDetail(new TLDCEditUserDetailRequest(UserDataStore.INSTANCE.getMUserId()), null, new ApiCallback() {
            @Override
            public void onSuccess(Object value, String msg, int code, int dataCode) {
                super.onSuccess(value, msg, code, dataCode);
                Logger.debug("编辑资料接口获取成功--object= " + value + "--code= " + code);
                if (value instanceof TLDCEditUserDetailInfo) {
                    TLDCEditUserDetailInfo details = (TLDCEditUserDetailInfo) value;
                    EditProfileManager.this.showUnuploadedRewards(activity, details);
                    EditProfileManager.this.updateIncompleteFlag(details);
                }
            }
        });
    }

    public void showUnuploadedRewards(Activity activity, TLDCEditUserDetailInfo tempEditDetailInfo) {
        TextView textView;
        // The tips are the edit page's: a save made on one of its own pages (nickname, sign, ...)
        // reloads for that page, which has none; the edit page shows them again when it resumes.
        if (activity == null || tempEditDetailInfo == null || activity.findViewById(R.id.avatarResultTipLayout) == null) {
            return;
        }
        // Each of the eight tip fields, getJ() through getQ(), drives its own layout: non-empty
        // text shows the layout with that text, and an empty value hides it.
        Logger.info("编辑资料--加载未上传的奖励提示---" + tempEditDetailInfo);
        if (!TextUtils.isEmpty(tempEditDetailInfo.getJ())) {
            activity.findViewById(R.id.avatarResultTipLayout).setVisibility(View.VISIBLE);
            textView = activity.findViewById(R.id.avatarResultTipLayout).findViewById(R.id.tvResultTip);
            showRewardTip(textView, tempEditDetailInfo.getJ());
        } else {
            activity.findViewById(R.id.avatarResultTipLayout).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tempEditDetailInfo.getK())) {
            activity.findViewById(R.id.voiceResultTipLayout).setVisibility(View.VISIBLE);
            textView = activity.findViewById(R.id.voiceResultTipLayout).findViewById(R.id.tvResultTip);
            showRewardTip(textView, tempEditDetailInfo.getK());
        } else {
            activity.findViewById(R.id.voiceResultTipLayout).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tempEditDetailInfo.getL())) {
            activity.findViewById(R.id.avatarResultTipLayout2).setVisibility(View.VISIBLE);
            textView = activity.findViewById(R.id.avatarResultTipLayout2).findViewById(R.id.tvResultTip);
            showRewardTip(textView, tempEditDetailInfo.getL());
        } else {
            // bindVoice also hides avatarResultTipLayout2 when a voice exists, so whichever of the
            // two runs later decides that layout's visibility.
            activity.findViewById(R.id.avatarResultTipLayout2).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tempEditDetailInfo.getM())) {
            activity.findViewById(R.id.albumResultTipLayout1).setVisibility(View.VISIBLE);
            textView = activity.findViewById(R.id.albumResultTipLayout1).findViewById(R.id.tvResultTip);
            showRewardTip(textView, tempEditDetailInfo.getM());
        } else {
            activity.findViewById(R.id.albumResultTipLayout1).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tempEditDetailInfo.getN())) {
            activity.findViewById(R.id.albumResultTipLayout2).setVisibility(View.VISIBLE);
            textView = activity.findViewById(R.id.albumResultTipLayout2).findViewById(R.id.tvResultTip);
            showRewardTip(textView, tempEditDetailInfo.getN());
        } else {
            activity.findViewById(R.id.albumResultTipLayout2).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tempEditDetailInfo.getO())) {
            activity.findViewById(R.id.albumResultTipLayout3).setVisibility(View.VISIBLE);
            textView = activity.findViewById(R.id.albumResultTipLayout3).findViewById(R.id.tvResultTip);
            showRewardTip(textView, tempEditDetailInfo.getO());
        } else {
            activity.findViewById(R.id.albumResultTipLayout3).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tempEditDetailInfo.getP())) {
            activity.findViewById(R.id.albumResultTipLayout4).setVisibility(View.VISIBLE);
            textView = activity.findViewById(R.id.albumResultTipLayout4).findViewById(R.id.tvResultTip);
            showRewardTip(textView, tempEditDetailInfo.getP());
        } else {
            activity.findViewById(R.id.albumResultTipLayout4).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tempEditDetailInfo.getQ())) {
            activity.findViewById(R.id.albumResultTipLayout5).setVisibility(View.VISIBLE);
            textView = activity.findViewById(R.id.albumResultTipLayout5).findViewById(R.id.tvResultTip);
            showRewardTip(textView, tempEditDetailInfo.getQ());
        } else {
            activity.findViewById(R.id.albumResultTipLayout5).setVisibility(View.GONE);
        }
    }

    /**
     * Saves one field with no completion callback; submitEditInfo builds and sends the request.
     */
    public void saveEditField(Activity activity, String paramName, String paramValue, int paramIntVal) {
        Logger.debug("编辑资料参数--key--" + paramName + "--value--" + paramValue + "--valueInt--" + paramIntVal);
        submitEditInfo(activity, paramName, paramValue, paramIntVal, null);
    }

    /**
     * Same save, but the callback runs after a successful response and before the detail info is
     * reloaded.
     */
    public void saveEditFieldWithCallback(Activity activity, String paramName, String paramValue, int paramIntVal, Callback callback) {
        submitEditInfo(activity, paramName, paramValue, paramIntVal, callback);
    }

    /**
     * An empty signature shows the hint string in the main colour; editSignature later treats that
     * exact hint text as no signature.
     */
    public void bindSignature(Activity activity, TLDCPersonaRespond res) {
        TextView tvSignature = activity.findViewById(R.id.tvSignature);
        String signature = res.getE();
        if (TextUtils.isEmpty(signature)) {
            tvSignature.setText(R.string.eit_sign_hint);
            tvSignature.setTextColor(activity.getColor(R.color.main_color));
        } else {
            tvSignature.setText(signature);
            tvSignature.setTextColor(activity.getColor(R.color.tx_color));
        }
        activity.findViewById(R.id.tvSignature).setOnClickListener(v -> {
            editSignature(tvSignature, activity, res, v);
        });
    }

    /**
     * True when any of getJ() through getQ() is non-empty, the same fields showUnuploadedRewards
     * displays; a null date throws.
     */
    public void updateIncompleteFlag(TLDCEditUserDetailInfo date) {
        Logger.debug("编辑资料判断是否有未完成的资料---");
        if (!TextUtils.isEmpty(date.getJ())
                || !TextUtils.isEmpty(date.getK())
                || !TextUtils.isEmpty(date.getL())
                || !TextUtils.isEmpty(date.getM())
                || !TextUtils.isEmpty(date.getN())
                || !TextUtils.isEmpty(date.getO())
                || !TextUtils.isEmpty(date.getP())
                || !TextUtils.isEmpty(date.getQ())) {
            hasIncompleteInfo = true;
        } else {
            hasIncompleteInfo = false;
        }
    }

    /**
     * Rebuilds the album strip from scratch, skipping empty paths. Each thumbnail is 70 dp square
     * with an 8 dp right margin. Image mode 1 loads a rounded image and any other mode a plain
     * one.
     */
    public void bindAlbumPhotos(Activity activity, List<String> paths) {
        if (activity == null) return;
        if (paths == null) return;
        LinearLayout container = activity.findViewById(R.id.albumContainer);
        container.removeAllViews();
        int margin = ScreenMetrics.INSTANCE.dpToPx(8.0F);
        int size = ScreenMetrics.INSTANCE.dpToPx(70.0F);
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) continue;
            View albumView = activity.getLayoutInflater().inflate(R.layout.layout_edit_album_photo, null, false);
            ImageView imageView = albumView.findViewById(R.id.image);
            String url = ActivityUtils.getUrlPath(activity, path);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.rightMargin = margin;
            lp.width = size;
            lp.height = size;
            imageView.setLayoutParams(lp);
            container.addView(albumView);
            Logger.debug("加载编辑相册的url：" + url);
            if (AppUtils.getImageMode() == 1) {
                ImageLoader.loadRoundedCompat(imageView, url, CacheStrategy.ALL, 5);
            } else {
                ImageLoader.load(imageView, url, CacheStrategy.ALL, 5);
            }
        }
    }

    /**
     * Binds the common tags (base.getF(), type 0) and the skill tags (base.getG(), type 1) into
     * their own views; both calls use date for the label lists.
     */
    public void bindTagSections(Activity activity, TLDCPersonaRespond res, TLDCEditUserDetailInfo date) {
        TLDCEditUserBaseInfo base = res.getBase();
        LinearLayout noData = activity.findViewById(R.id.tvNoDataCommonTag);
        TextView tagCount = activity.findViewById(R.id.tvCommonTagCount);
        FlexboxLayout list = activity.findViewById(R.id.commonTagList);
        bindTagLayout(activity, base.getF(), list, noData, tagCount, date, 0);
        LinearLayout noData1 = activity.findViewById(R.id.tvNoDataSkillTag);
        TextView tagCount1 = activity.findViewById(R.id.tvSkillTagCount);
        FlexboxLayout list1 = activity.findViewById(R.id.skillTagList);
        bindTagLayout(activity, base.getG(), list1, noData1, tagCount1, date, 1);
    }

    /**
     * The server path is resolved to a URL first and loaded as a circle, with the default circle
     * icon as the placeholder.
     */
    public void loadAvatar(Activity activity, String headUrl) {
        String avatarUrl = ActivityUtils.getUrlPath(activity, headUrl);
        ImageLoader.loadCircle((ImageView) activity.findViewById(R.id.avatar), avatarUrl, AvatarDefaults.INSTANCE.defaultCircleIcon());
    }

    /**
     * An empty voice shows the record area and "去录制". Otherwise the playback area, "重新录制" and the
     * duration with two apostrophes are shown, so 15 becomes 15''. The record button listener is
     * set in both cases.
     */
    public void bindVoice(Activity activity, TLDCPersonaRespond res) {
        String voice = res.getVoiceSign();
        TextView recordButton = activity.findViewById(R.id.tvRecordButton);
        ImageView playButton = activity.findViewById(R.id.ivRecord);
        RelativeLayout pauseButton = activity.findViewById(R.id.rlPause);
        LinearLayout voicePlayingLayout = activity.findViewById(R.id.llVoicePlaying);
        LinearLayout voiceRecordingLayout = activity.findViewById(R.id.llVoiceRecording);
        View voiceDivider = activity.findViewById(R.id.voiceHead);
        recordButton.setOnClickListener(v -> {
            onVoiceRecordClick(recordButton, activity, v);
        });
        if (TextUtils.isEmpty(voice)) {
            playButton.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            voicePlayingLayout.setVisibility(View.GONE);
            voiceDivider.setVisibility(View.GONE);
            voiceRecordingLayout.setVisibility(View.VISIBLE);
            recordButton.setText("去录制");
            recordButton.setTextColor(activity.getColor(R.color.c_ff8D8D8D));
        } else {
            activity.findViewById(R.id.avatarResultTipLayout2).setVisibility(View.GONE);
            voiceRecordingLayout.setVisibility(View.GONE);
            voiceDivider.setVisibility(View.VISIBLE);
            voicePlayingLayout.setVisibility(View.VISIBLE);
            pauseButton.setVisibility(View.VISIBLE);
            recordButton.setText("重新录制");
            recordButton.setTextColor(activity.getColor(R.color.main_color));
            TextView tvTimePlay = activity.findViewById(R.id.tvTimePlay);
            int time = res.getVoiceTime();
            tvTimePlay.setText(time + "''");
            // Playback toggling uses the duration and audio URL captured at bind time, so a newly
            // recorded voice needs a rebind before it plays.
            voicePlayingLayout.setOnClickListener(v -> {
                toggleVoicePlayback(playButton, pauseButton, activity, tvTimePlay, time, voice, v);
            });
        }
    }

    /**
     * Basic rows are bound first, then extra rows; each binder clears its own layout before adding
     * rows.
     */
    public void bindInfoRows(Activity activity, TLDCPersonaRespond res, TLDCEditUserDetailInfo date) {
        bindBasicInfoRows(activity, res, date);
        bindExtraInfoRows(activity, res, date);
    }
}
