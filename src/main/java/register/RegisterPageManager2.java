/*
 * Runs a registration profile form. The init and bind methods look up views on the given Activity
 * and fill them from the static RegisterData fields, falling back to saved or default values. They
 * also attach listeners that write each edit back into RegisterData. The complete button checks
 * nickname, birthday, invite code and, for gender 0, a local avatar; uploadAvatar then either
 * continues straight on, submits at once, or uploads the local file and builds avatarUrl before
 * submitProfile sends everything with oaid to the server. On success the flow goes to the main
 * screen for gender 1, or to verification otherwise. Gender is 0 or 1, with -1 meaning unset; oaid
 * is only set by the callback that fetchOaid starts.
 */
package register;

import oaid.OaidClient;

import app.common.AppConfig;
import app.common.AppConfig2;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.AppState;
import app.common.AnalyticsTracker;
import app.common.CacheStrategy;
import app.common.ImageLoader;
import app.common.Logger;
import app.common.ToastUtil;
import app.common.UploadIconManager;
import app.common.UserSettings;

import ui.AppEnv;
import ui.ProfileRefresher;
import app.ui.VerifyNavigator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chat.ChatHelper;

import K8.TrackEvent;

import room.RoomState;

import feature.AbilityChecker;
import feature.FeatureKey;

import app.upload.UploadListener;

import api.ApiCallback;
import api.CommentApi;
import api.OssUploader;

import theme.LayoutIds;

import com.qq.gdt.action.ActionUtils;
import com.jaltavel.baselibrary.bean.TLDCPerfectNew;
import com.jaltavel.baselibrary.bean.TLDCPerfectRespond;
import com.jaltavel.baselibrary.callback.CallbackInt;
import com.jaltavel.baselibrary.track.TrackAgent2;

import java.io.File;
import java.util.HashMap;

import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.ui.main.MainActivity;
import zyxd.ycm.live.ui.view.ConversationIdHelper;
import zyxd.ycm.live.utils.OaidUtil;
import zyxd.ycm.live.utils.AppInit;
import app.live.utils.UploadManager;
import app.live.utils.ActivityUtils;

/**
 * 注册页，所有的基础逻辑全在这个里面
 */
public class RegisterPageManager2 {
    /**
     * Prefix for this class's debug log lines.
     */
    private final String tag = "RegisterPageManager2_";
    /**
     * Null until the OAID request answers through setOaid; submitProfile sends whatever it holds
     * at that moment, so it may still be null.
     */
    private String oaid;

    /**
     * Callback from the date picker. An empty selection is replaced with the AppInit default, so
     * the label and RegisterData.birthday always show the same stored value.
     */
    private void updateBirthdayView(TextView birthdayText, String birthday) {
        RegisterData.birthday = birthday;
        if (TextUtils.isEmpty(birthday)) {
            RegisterData.birthday = AppInit.getInstance().birthdayDefault();
        }
        birthdayText.setText(RegisterData.birthday);
        Logger.debug(tag + "选中生日：" + RegisterData.birthday);
    }

    /**
     * Opens the date picker at the current RegisterData.birthday and sends the chosen date to
     * updateBirthdayView.
     */
    private void showBirthdayPicker(Activity activity, TextView birthdayText, View startView) {
        ActivityUtils.trackEvent(activity, "click_BirthdayInputBox_inRegisterPage_Style2_UI4");
        ConversationIdHelper birthdayDialog = new ConversationIdHelper();
        Logger.debug(tag + "选中生日：" + RegisterData.birthday);
        birthdayDialog.showDatePicker(activity, RegisterData.birthday,
                birthday -> RegisterPageManager2.this.updateBirthdayView(birthdayText, birthday));
    }

    /**
     * Selecting female sets gender 0 and overwrites any chosen birthday with the female default.
     * It fetches a new random nickname only if the user has not typed their own, that is, when
     * typedNickname is empty or still equals the random suggestion.
     */
    private void onFemaleClick(Activity activity, View maleLL, View femaleLL, View v) {
        ActivityUtils.trackEvent(activity, "click_FemaleBT_inRegisterPage_Style2_UI4");
        RegisterData.gender = 0;
        setDefaultBirthday(activity);
        refreshGenderViews(activity, maleLL, femaleLL);
        if (TextUtils.equals(RegisterData.randomNickname, RegisterData.typedNickname) || TextUtils.isEmpty(RegisterData.typedNickname)) {
            requestRandomNickname(activity);
        }
    }

    /**
     * Mirror of onFemaleClick for gender 1. The birthday reset uses the male default.
     */
    private void onMaleClick(Activity activity, View maleLL, View femaleLL, View v) {
        ActivityUtils.trackEvent(activity, "click_MaleBT_inRegisterPage_Style2_UI4");
        RegisterData.gender = 1;
        setDefaultBirthday(activity);
        refreshGenderViews(activity, maleLL, femaleLL);
        if (TextUtils.equals(RegisterData.randomNickname, RegisterData.typedNickname) || TextUtils.isEmpty(RegisterData.typedNickname)) {
            requestRandomNickname(activity);
        }
    }

    /**
     * Logs one tracking event before the picker opens and one after pickAvatar has been called.
     * pickAvatar handles the result itself.
     */
    private void onUploadAvatarClick(Activity activity, ImageView iconImage, View v) {
        ActivityUtils.trackEvent(activity, "click_UploadAvatarBT_inRegisterPage_Style2_UI4");
        pickAvatar(activity, iconImage);
        ActivityUtils.trackEvent(activity, "click_UploadAvatarBT_inRegisterPage_Style2_UI1zyq_np");
    }

    /**
     * Press feedback for the complete button: maskView is shown while the finger is down.
     */
    private static boolean handleTouchVisibility(View maskView, View v, MotionEvent event) {
        // Only ACTION_DOWN and ACTION_UP change the mask.
        // Returning false leaves the event unconsumed, so the click listener still fires.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            maskView.setVisibility(View.VISIBLE);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            maskView.setVisibility(View.GONE);
        }

        return false;
    }

    /**
     * Receives the result code from uploadAvatar on the complete-button path. Only code 1 goes on
     * to submitProfile; any other code is ignored.
     */
    private void onCompleteResult(Activity activity, int result) {
        if (result == 1) {
            submitProfile(activity);
        }
    }

    /**
     * Ignores taps that come within 1000 ms of the last allowed click, then reports the
     * login-button event with the login type and gender.
     */
    private void onCompleteClick(Activity activity, View v) {
        if (!AppUtils.isClickAllowed(1000)) {
            return;
        }

        HashMap<String, Object> loginProps = new HashMap<>();
        loginProps.put("loginType", AnalyticsTracker.loginTypeLabel(UserDataStore.INSTANCE.getLoginType()));
        loginProps.put("gender", RegisterData.gender);
        AnalyticsTracker.reportEventWithProps(TrackEvent.Click_LoginBT_InInformationPage, loginProps);
        // The checks run in order and the first one that fails shows a toast and stops. For
        // example, with gender 0, runM8Check false and avatarPath still a remote default
        // containing "http", the avatar check fails. The user must pick a local image, while
        // gender 1 passes with the default.
        if (TextUtils.isEmpty(RegisterData.nickname)) {
            ActivityUtils.trackEvent(activity, "Enternamef_inRegisterPage_Style2_UI1zyq_np");
            ToastUtil.show("请填写昵称");
        } else if (TextUtils.isEmpty(RegisterData.birthday)) {
            ActivityUtils.trackEvent(activity, "Enterbrithdayf_inRegisterPage_Style2_UI1zyq_np");
            ToastUtil.show("请填写生日");
        } else if (AppInit.getInstance().isNeedInviteCode() && TextUtils.isEmpty(RegisterData.inviteCode)) {
            ActivityUtils.trackEvent(activity, "Enteryaoqingmf_inRegisterPage_Style2_UI1zyq_np");
            ToastUtil.show("请填写邀请码");
        } else if (RegisterData.gender == 0 && !AppEnv.runM8Check()
                && (TextUtils.isEmpty(RegisterData.avatarPath) || RegisterData.avatarPath.contains("http"))) {
            ActivityUtils.trackEvent(activity, "portraitf_inRegisterPage_Style2_UI1zyq_np");
            ToastUtil.show("请上传头像");
        } else {
            HashMap<String, Object> profileProps = AnalyticsTracker.commonProperties();
            profileProps.put("sex", RegisterData.gender);
            profileProps.put("avatar", !TextUtils.isEmpty(RegisterData.avatarPath));
            profileProps.put("altarSex", RegisterData.gender != -1);
            AnalyticsTracker.trackEventWithDefaults("click_App_Information_CompleteBT");
            // The loading shown here is hidden by an upload failure, by an empty bucket host, or
            // by either submitProfile callback.
            ChatHelper.getInstance().showLoading(activity);
            uploadAvatar(activity, code -> RegisterPageManager2.this.onCompleteResult(activity, code));
        }
    }

    /**
     * Same handling as onCompleteResult, but for the retention-dialog path: only code 1 submits.
     */
    private void onRetrieveResult(Activity activity, int result) {
        if (result == 1) {
            submitProfile(activity);
        }
    }

    /**
     * Handles the retention dialog result. With 0 (refuse), a male user uploads and submits
     * without the validation chain, while a female user only gets tracking and stays on the page.
     * With 1 (stay), male data is cleared but female data remains in the static fields, and the
     * page closes in both cases.
     */
    private void onSecondStayResult(Activity activity, int result) {
        Logger.debug("二次挽留页面：" + result);
        if (result == 0) {
            AnalyticsTracker.reportEvent(TrackEvent.Click_RefuseBT_InRetrieveDialog);
            if (RegisterData.gender == 1) {
                ActivityUtils.trackEvent(activity, "click_GetBT_Male_inRegisterPage_Style2_UI4");
                ChatHelper.getInstance().showLoading(activity);
                uploadAvatar(activity, code -> RegisterPageManager2.this.onRetrieveResult(activity, code));
            } else {
                ActivityUtils.trackEvent(activity, "click_GetBT_Female_inRegisterPage_Style2_UI4");
            }
        } else if (result == 1) {
            AnalyticsTracker.reportEvent(TrackEvent.Click_StayBT_InRetrieveDialog);
            if (RegisterData.gender == 1) {
                RegisterData.clear();
                ActivityUtils.trackEvent(activity, "click_GiveUpBT_Male_inRegisterPage_Style2_UI4");
            } else {
                ActivityUtils.trackEvent(activity, "click_GiveUpBT_Female_inRegisterPage_Style2_UI4");
            }

            activity.finish();
        }
    }

    /**
     * Tracking only; fires when the invite code field gains focus.
     */
    private static void onInvitationCodeFocus(Activity activity, View v, boolean hasFocus) {
        if (hasFocus) {
            ActivityUtils.trackEvent(activity, "click_InvitationCode_inRegisterPage_Style2_UI4");
        }
    }

    /**
     * Tracking and logging only; fires when the nickname field gains focus.
     */
    private void onNicknameFocus(Activity activity, View v, boolean hasFocus) {
        if (hasFocus) {
            ActivityUtils.trackEvent(activity, "click_NicknameInputBox_inRegisterPage_Style2_UI4");
            Logger.debug(tag + "点击编辑昵称");
        }
    }

    /**
     * Target of the OAID request callback started in fetchOaid.
     */
    private void setOaid(String value) {
        oaid = value;
    }

    /**
     * Back does not close the page directly but routes through the retention dialog. The
     * isFinishing guard stops that dialog from being shown on a page that is already closing.
     */
    private void onReturnClick(Activity activity, View v) {
        ActivityUtils.trackEvent(activity, "click_ReturnBT_inRegisterPage_Style2_UI1zyq_np");
        ActivityUtils.trackEvent(activity, "click_ReturnBT_inRegisterPage_Style2_UI4");
        if (activity != null && !activity.isFinishing()) {
            showSecondStayDialog(activity);
        }
    }


    /**
     * Stores the picked path as avatarPath. Because a local path has no "http", uploadAvatar will
     * upload it later and the gender-switch default will not replace it.
     */
    private void showLocalAvatar(ImageView iconImage, String path) {
        RegisterData.avatarPath = path;
        Logger.debug(tag + "本地头像路径：" + RegisterData.avatarPath);
        ImageLoader.load(iconImage, RegisterData.avatarPath, CacheStrategy.ALL,12);
    }

    private void onRandomNicknameClick(Activity activity, View v) {
        ActivityUtils.trackEvent(activity, "click_RandomNicknameBT_inRegisterPage_Style2_UI4");
        requestRandomNickname(activity);
    }

    /**
     * Empty nicknames are ignored. Calling setText fires the nickname watcher if one is attached:
     * typedNickname briefly becomes nick, then is cleared again because it equals randomNickname,
     * so the value still counts as a random suggestion.
     */
    private static void applyNickname(Activity activity, String nick) {
        if (!TextUtils.isEmpty(nick)) {
            RegisterData.typedNickname = "";
            RegisterData.randomNickname = nick;
            RegisterData.nickname = nick;
            ((EditText) activity.findViewById(R.id.etNickname)).setText(RegisterData.randomNickname);
        }
    }

    /**
     * Overwrites any earlier birthday: 1990-01-01 for gender 1, 1995-01-01 for any other value.
     */
    private void setDefaultBirthday(Activity activity) {
        TextView birthdayText = activity.findViewById(R.id.tvBirthday);
        if (RegisterData.gender == 1) {
            RegisterData.birthday = "1990-01-01";
            birthdayText.setText("1990-01-01");
        } else {
            RegisterData.birthday = "1995-01-01";
            birthdayText.setText("1995-01-01");
        }
    }

    /**
     * Asynchronous; the field is filled later by applyNickname.
     */
    private void requestRandomNickname(Activity activity) {
        RegisterData.fetchRandomNickname(nick -> applyNickname(activity, nick));
    }

    /**
     * Restyles both gender options from the current theme. When avatarPath is empty or remote
     * ("http"), it also swaps in that gender's default icon. For example, switching from male to
     * female replaces the default boy icon URL with the girl icon but keeps a locally picked file.
     */
    private void refreshGenderViews(
            Activity activity,
            View maleLL,
            View femaleLL) {
        ImageView iconImage = activity.findViewById(R.id.ivUserIcon);
        TextView femaleText = activity.findViewById(R.id.tvSexFemale);
        ImageView femaleIcon = activity.findViewById(R.id.ivSexFemale);
        TextView maleText = activity.findViewById(R.id.tvSexMale);
        ImageView maleIcon = activity.findViewById(R.id.ivSexMale);
        LayoutIds.ThemeResources theme = LayoutIds.currentTheme();
        if (RegisterData.gender == 0) {
            femaleText.setTextColor(activity.getColor(theme.selectedTextColor()));
            femaleIcon.setBackgroundResource(theme.girlIconSelected());
            maleLL.setBackgroundResource(theme.selectedBackground());
            maleText.setTextColor(activity.getColor(2131101029));
            maleIcon.setBackgroundResource(theme.girlSideIcon());
            femaleLL.setBackgroundResource(theme.girlOutlineBg());
            if (TextUtils.isEmpty(RegisterData.avatarPath)
                    || RegisterData.avatarPath.contains("http")) {
                RegisterData.avatarPath = AppInit.getInstance().defaultIconGirl();
            }
        } else {
            femaleText.setTextColor(activity.getColor(2131101029));
            femaleIcon.setBackgroundResource(theme.boyIconSelected());
            maleLL.setBackgroundResource(theme.boySelectedFrame());
            maleText.setTextColor(activity.getColor(theme.selectedTextColor()));
            maleIcon.setBackgroundResource(theme.boySideIcon());
            femaleLL.setBackgroundResource(theme.selectedBackground());
            if (TextUtils.isEmpty(RegisterData.avatarPath)
                    || RegisterData.avatarPath.contains("http")) {
                RegisterData.avatarPath = AppInit.getInstance().defaultIconBoy();
            }
        }

        // Layouts for the listed feature flags load the avatar without the 12 corner radius.
        if (isSpecialUi()) {
            ImageLoader.load(iconImage, RegisterData.avatarPath);
        } else {
            ImageLoader.load(iconImage, RegisterData.avatarPath, CacheStrategy.ALL,12);
        }
    }

    private boolean isSpecialUi() {
        // True if any one of the listed feature keys matches.
        return AbilityChecker.matchesAny(new FeatureKey[]{
                FeatureKey.UI_HXL,
                FeatureKey.UI_MY,
                FeatureKey.UI_FJCL,
                FeatureKey.UI_LXYH,
                FeatureKey.UI_LELE,
                FeatureKey.UI_LXLLA,
                FeatureKey.UI_SPYL,
                FeatureKey.UI_MEIAI,
                FeatureKey.UI_FJMNYL,
                FeatureKey.UI_V
        });
    }

    private boolean isLargeScreen() {
        // Tablets and foldables get the larger avatar corner radius in initAvatar.
        return AbilityChecker.isTablet() || AbilityChecker.isFoldable();
    }

    /**
     * 上传用户头像
     */
    public void pickAvatar(Activity activity, ImageView iconImage) {
        // The picked file path goes to showLocalAvatar.
        new UploadIconManager().startIconUpload(activity, path -> showLocalAvatar(iconImage, path), true);
    }

    /**
     * 随机昵称
     */
    public void bindRandomNicknameButton(Activity activity) {
        // Each tap on the random button asks for a new suggestion, even if the user has typed a
        // nickname.
        activity.findViewById(R.id.tvNicknameRandom).setOnClickListener(v -> onRandomNicknameClick(activity, v));
    }

    /**
     * 上传头像到OSS
     */
    public void uploadAvatar(Activity activity, CallbackInt callback) {
        // Picks one of three paths. With an empty path, gender 0 gets a toast and no callback,
        // while other genders continue through callback code 1 with whatever avatarUrl already
        // holds. A remote URL for gender 1 (or when runM8Check is true) calls submitProfile
        // directly and never uses the callback. Otherwise the local file is uploaded.
        if (TextUtils.isEmpty(RegisterData.avatarPath)) {
            if (RegisterData.gender == 0) {
                ToastUtil.show("请上传头像");
            } else if (callback != null) {
                callback.onBack(1);
            }

        } else if ((RegisterData.gender == 1 || AppEnv.runM8Check())
                && RegisterData.avatarPath.contains("http")) {
            submitProfile(activity);
        } else {
            // Upload path: the callback must be non-null here, because buildAvatarUrl calls it
            // without a check.
            ActivityUtils.trackEvent(activity, "oss_portrait_inRegisterPage_Style2_UI1zyq_np");
            UploadListener uploadListener = new UploadListener() {
                @Override
                public void uploadProgress(long currentSize, long totalSize) {
                }

                @Override
                public void uploadSuccess(String name, int result) {
                    // The final URL needs the bucket's host, which is looked up asynchronously
                    // after the upload succeeds.
                    OssUploader.getInstance().getBucketHost(activity,
                            AppUtils.getOssBucket(), domain -> buildAvatarUrl(activity, name, callback, domain));
                }

                // Builds avatarUrl as domain + "client/head/img/" + user id + "_" + name. For
                // example, domain "D/", user 42 and name "1700.png" give
                // "D/client/head/img/42_1700.png". An empty domain aborts with a toast and no
                // callback.
                private void buildAvatarUrl(Activity activity, String name, CallbackInt callback, String domain) {
                    if (TextUtils.isEmpty(domain)) {
                        ActivityUtils.trackEvent(activity, "ossf_portrait_inRegisterPage_Style2_UI1zyq_np");
                        ToastUtil.show("图片上传异常");
                        ChatHelper.getInstance().hideLoading();
                    } else {
                        RegisterData.avatarUrl = domain
                                + "client/head/img/"
                                + AppConfig.INSTANCE.getMUserId()
                                + "_"
                                + name;

                        Logger.debug(tag + "头像上传链接：" + RegisterData.avatarUrl);
                        ActivityUtils.trackEvent(activity, "osss_portrait_inRegisterPage_Style2_UI1zyq_np");
                        callback.onBack(1);
                    }
                }

                @Override
                public void uploadFail(String err) {
                    ActivityUtils.trackEvent(activity, "ossf_portrait_inRegisterPage_Style2_UI1zyq_np");
                    ToastUtil.show("头像上传失败：" + err);
                    ChatHelper.getInstance().hideLoading();
                }
            };

            // The file name is the current time in milliseconds plus ".png". It goes under
            // "client/head/img/" together with the user id, matching the prefix that
            // buildAvatarUrl uses.
            String fileName = System.currentTimeMillis() + ".png";
            Logger.debug(this.tag + "开始上传头像");
            UploadManager.INSTANCE.upload("client/head/img/",
                    fileName, RegisterData.avatarPath, 1, uploadListener,
                    activity, AppConfig.INSTANCE.getMUserId());
        }
    }

    /**
     * 提交用户信息
     */
    public void submitProfile(Activity activity) {
        // Turns slashes into dashes, so "1995/01/01" becomes "1995-01-01". An empty birthday is
        // sent as "".
        String birthday = "";
        if (!TextUtils.isEmpty(RegisterData.birthday)) {
            birthday = RegisterData.birthday.replace("/", "-");
        }

        // An unset gender (-1) is sent as 1, and isAlterSex records whether the gender had been
        // set before this fallback.
        int startGender = RegisterData.gender;
        boolean isAlterSex = startGender != -1;
        if (startGender == -1) {
            RegisterData.gender = 1;
        }

        int sex = RegisterData.gender;
        HashMap<String, Object> map = AnalyticsTracker.commonProperties();
        map.put("sex", sex);
        // isAlterAvatar is true only when an uploaded URL exists; a local path alone does not
        // count.
        map.put("isAlterAvatar", !TextUtils.isEmpty(RegisterData.avatarUrl));
        map.put("isAlterSex", isAlterSex);
        AnalyticsTracker.trackEventWithParams("click_App_Information_CompleteBT", map);
        // The request carries user id, avatarUrl, nickname, sex, birthday, invite code, a constant
        // 0, the OAID field and OaidUtil's id, in that order.
        TLDCPerfectNew perfectBean = new TLDCPerfectNew(
                AppConfig.INSTANCE.getMUserId(),
                RegisterData.avatarUrl,
                RegisterData.nickname,
                sex,
                birthday,
                RegisterData.inviteCode,
                0,
                this.oaid,
                OaidUtil.getId());
        Logger.debug(tag + "上传用户信息：" + perfectBean.toString());
        ActivityUtils.trackEvent(activity, "request_inRegisterPage_Style2_UI1zyq_np");
        CommentApi.submitPerfectInfo(perfectBean, new ApiCallback() {
            @Override
            public void onFail(String err, int code, int type) {
                super.onFail(err, code, type);
                ActivityUtils.trackEvent(activity, "requestf_inRegisterPage_Style2_UI1zyq_np");
                ToastUtil.show(err);
                ChatHelper.getInstance().hideLoading();
                ActionUtils.onRegister(AnalyticsTracker.loginTypeLabel(RoomState.loginType), false);
            }

            // On success the profile values are stored in AppConfig. For sex 0 the local avatar is
            // set to the default girl icon rather than the uploaded URL, while the uploaded URL is
            // still saved as the avatar under review.
            @Override
            public void onSuccess(Object obj, String err, int code, int type) {
                super.onSuccess(obj, err, code, type);
                ActionUtils.onRegister(AnalyticsTracker.loginTypeLabel(RoomState.loginType), true);
                ActivityUtils.trackEvent(activity, "requests_inRegisterPage_Style2_UI1zyq_np");
                AppConfig appConfig = AppConfig.INSTANCE;
                appConfig.setMNick(RegisterData.nickname);
                appConfig.setMSex(sex);
                if (appConfig.getMSex() == 0) {
                    appConfig.setMAvatar(AppInit.getInstance().defaultIconGirl());
                } else {
                    appConfig.setMAvatar(RegisterData.avatarUrl);
                }

                UserDataStore.INSTANCE.setMAvatarReview(RegisterData.avatarUrl);
                ProfileRefresher.refresh();
                Logger.info("头像--注册头像= " + RegisterData.avatarUrl);
                ChatHelper.getInstance().hideLoading();
                Logger.debug("上传用户信息--成功参数= " + obj);
                // Navigation happens only when the response is a TLDCPerfectRespond; any other
                // result leaves the user on this page with the loading hidden.
                if (obj != null && obj instanceof TLDCPerfectRespond) {
                    TLDCPerfectRespond response = (TLDCPerfectRespond) obj;
                    appConfig.setVerifyType(response.getAuthTag());
                    // Male users have RegisterData cleared and go to MainActivity. Everyone else
                    // has the register state set to -1 and goes to verification with their data
                    // kept.
                    if (sex == 1) {
                        RegisterData.clear();
                        AppUtils.navigateTo(activity, MainActivity.class, true);
                    } else {
                        AppConfig2 appConfig2 = AppConfig2.INSTANCE;
                        appConfig2.setRegisterState(-1);
                        Logger.debug("上传用户信息--认证状态信息：" + response.toString());
                        Logger.debug("热云统计 注册");
                        // When the app reports it is ready, this marks a new registration and
                        // starts TrackAgent2 with the app secret and a fixed key.
                        if (AppState.isAppReady()) {
                            Logger.debug("热云统计 注册1");
                            appConfig2.setNewRegister(true);
                            String rQDKey = "uie_fjcliao_xiaomi";
                            TrackAgent2.init(AppContext.getContext(),
                                    AppEnv.getAppSecret(), rQDKey);
                        }

                        if (AppState.isAppReady()) {
                            appConfig2.setNewRegister(true);
                        }

                        // Opens the verification screen with the flag values 6, true and 66.
                        VerifyNavigator.navigateVerifyWithFlag(activity, 6, true, 66);
                        Logger.warn("哈哈哈--进来啦：1");
                    }
                }
            }
        });
    }

    /**
     * 初始化生日
     */
    public void initBirthday(Activity activity) {
        // The gender-based dates below apply only when RegisterData.defaultBirthday() also returns
        // empty.
        if (TextUtils.isEmpty(RegisterData.birthday)) {
            RegisterData.birthday = RegisterData.defaultBirthday();
        }

        LinearLayout birthdayLL = activity.findViewById(R.id.llBirthday);
        TextView birthdayText = activity.findViewById(R.id.tvBirthday);
        if (!TextUtils.isEmpty(RegisterData.birthday)) {
            birthdayText.setText(RegisterData.birthday);
        } else {
            if (RegisterData.gender == 1) {
                RegisterData.birthday = "1990-01-01";
            } else {
                RegisterData.birthday = "1995-01-01";
            }

            birthdayText.setText(RegisterData.birthday);
        }

        // The click opens the picker, which writes the chosen date back into both RegisterData and
        // the label.
        birthdayLL.setOnClickListener(v -> showBirthdayPicker(activity, birthdayText, v));
    }

    /**
     * 初始化性别
     */
    public void initGender(Activity activity) {
        // An unset gender is resolved in order: the value in RegisterData, then the saved gender,
        // then the default.
        Logger.debug(tag + "choiceGender :" + RegisterData.gender);
        if (RegisterData.gender == -1) {
            RegisterData.gender = RegisterData.savedGender();
            if (RegisterData.gender == -1) {
                RegisterData.gender = RegisterData.defaultGender();
            }
        }

        Logger.debug("choiceGender onResume:" + RegisterData.gender);
        View maleLL = activity.findViewById(R.id.llMale);
        View femaleLL = activity.findViewById(R.id.llFemale);
        // Styling runs before the listeners are attached, so the first render, including the
        // default avatar choice, matches the resolved gender.
        refreshGenderViews(activity, maleLL, femaleLL);
        maleLL.setOnClickListener(v -> onMaleClick(activity, maleLL, femaleLL, v));
        femaleLL.setOnClickListener(v -> onFemaleClick(activity, maleLL, femaleLL, v));
    }

    /**
     * 初始化头像更新
     */
    public void initAvatar(Activity activity) {
        ImageView iconImage = activity.findViewById(R.id.ivUserIcon);
        // The radius is 50 on tablets and foldables and 12 on other devices.
        int radius = isLargeScreen() ? 50 : 12;

        // Saved values are only read when avatarPath is empty. If initGender ran first,
        // refreshGenderViews may already have filled in a default icon, and then this branch is
        // skipped.
        if (TextUtils.isEmpty(RegisterData.avatarPath)) {
            RegisterData.avatarPath = RegisterData.savedAvatarPath();

            // 如果本地空且是男生，就用默认男头像
            if (RegisterData.gender == 1
                    && TextUtils.isEmpty(RegisterData.avatarPath)) {
                RegisterData.avatarPath = AppInit.getInstance().defaultIconBoy();
                 ImageLoader.load(iconImage, RegisterData.avatarPath, CacheStrategy.ALL,radius);
            }

            // 如果本地空且是女生，就用默认女头像
            if (RegisterData.gender == 0
                    && TextUtils.isEmpty(RegisterData.avatarPath)) {
                RegisterData.avatarPath = AppInit.getInstance().defaultIconGirl();
                ImageLoader.load(iconImage, RegisterData.avatarPath, CacheStrategy.ALL,radius);
            }
        }

        // 本地存在的头像文件直接显示
        if (!TextUtils.isEmpty(RegisterData.avatarPath)
                && !RegisterData.avatarPath.contains("http")
                && new File(RegisterData.avatarPath).exists()) {
            // A remote or missing path is not loaded here and keeps whatever image the view
            // already shows.
            ImageLoader.load(iconImage, RegisterData.avatarPath, CacheStrategy.ALL,radius);
        }

        // Tapping the avatar opens the picker, whose result replaces the stored path and the
        // image.
        iconImage.setOnClickListener(v -> onUploadAvatarClick(activity, iconImage, v));
    }


    /**
     * 初始化完成按钮
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public void initCompleteButton(Activity activity) {
        // The touch listener handles the press mask and the click listener handles submission.
        // This works because the touch handler never consumes the event.
        View maskView = activity.findViewById(R.id.maskView);
        FrameLayout completeFL = activity.findViewById(R.id.flRegisterSubmit);
        completeFL.setOnTouchListener((v, event) -> handleTouchVisibility(maskView, v, event));
        completeFL.setOnClickListener(v -> onCompleteClick(activity, v));
    }

    /**
     * 显示二次挽留页面
     */
    public void showSecondStayDialog(Activity activity) {
        // An unset gender becomes 0 before the dialog opens. Any exception is printed and
        // swallowed, so pressing back cannot crash the page.
        try {
            if (RegisterData.gender == -1) {
                RegisterData.gender = 0;
            }

            ActivityUtils.isShowSecondStay(activity,
                    RegisterData.gender,
                    result -> onSecondStayResult(activity, result));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化邀请码
     */
    public void initInviteCode(Activity activity) {
        // Order of precedence: the current RegisterData value, then the saved code, then a
        // non-empty invite info from UserSettings, which overrides both.
        EditText inviteCodeET = activity.findViewById(R.id.etInviteCode);
        if (TextUtils.isEmpty(RegisterData.inviteCode)) {
            RegisterData.inviteCode = RegisterData.savedInviteCode();
        }

        if (!TextUtils.isEmpty(RegisterData.inviteCode)) {
            inviteCodeET.setText(RegisterData.inviteCode);
        }

        // The hint follows the same isNeedInviteCode flag that the complete-button check uses.
        if (AppInit.getInstance().isNeedInviteCode()) {
            inviteCodeET.setHint("邀请码(必填)");
        } else {
            inviteCodeET.setHint("邀请码(选填)");
        }

        String inviteInfo = UserSettings.INSTANCE.getInviteInfo();
        Logger.warn("初始化要情报参数,name:" + RegisterData.inviteCode);
        if (!TextUtils.isEmpty(inviteInfo)) {
            inviteCodeET.setText(inviteInfo);
            RegisterData.inviteCode = inviteInfo;
        }

        // Keeps RegisterData.inviteCode in step with every edit, including clearing the field.
        inviteCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    RegisterData.inviteCode = s.toString();
                }
            }
        });
        inviteCodeET.setOnFocusChangeListener((v, hasFocus) -> onInvitationCodeFocus(activity, v, hasFocus));
    }

    /**
     * 初始化昵称
     */
    public void initNickname(Activity activity) {
        // Starts from the current or saved nickname. Only when both are empty is a random one
        // requested, and applyNickname fills it in later.
        EditText nicknameET = activity.findViewById(R.id.etNickname);
        if (TextUtils.isEmpty(RegisterData.nickname)) {
            RegisterData.nickname = RegisterData.savedNickname();
        }

        if (TextUtils.isEmpty(RegisterData.nickname)) {
            requestRandomNickname(activity);
        } else {
            nicknameET.setText(RegisterData.nickname);
        }

        nicknameET.setOnFocusChangeListener((v, hasFocus) -> onNicknameFocus(activity, v, hasFocus));
        nicknameET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tracks whether the text is still the random suggestion. For example, with random
                // "A", typing "AB" sets typedNickname "AB" and clears randomNickname, so a gender
                // switch keeps it. Clearing the field leaves typedNickname empty, so a gender
                // switch fetches a new name.
                if (s != null) {
                    RegisterData.nickname = RegisterData.typedNickname = s.toString();
                    if (TextUtils.equals(RegisterData.typedNickname, RegisterData.randomNickname)) {
                        RegisterData.typedNickname = "";
                    } else {
                        RegisterData.randomNickname = "";
                    }
                }
            }
        });
    }

    /**
     * 获取当前用户的OAID
     */
    public void fetchOaid() {
        // Requests only while oaid is null. Calls made before the first answer arrives each start
        // another request.
        if (oaid == null) {
            OaidClient.getInstance().requestOaid(value -> setOaid(value), "YOUR_OAID_APP_KEY");
        }
    }

    /**
     * 返回按钮
     */
    public void bindReturnButton(Activity activity) {
        // The return button goes through onReturnClick and the retention dialog rather than
        // closing the page.
        LinearLayout returnLL = activity.findViewById(R.id.llRegisterReturn);
        returnLL.setOnClickListener(v -> onReturnClick(activity, v));
    }


}
