/*
 * Shows the agreement dialogs used at login. showConfirmDialog builds a confirm and cancel dialog
 * through DialogManager, fills it with the terms text and turns the bracketed titles in that text
 * into tappable links. showLoginAgreement builds either a bottom sheet or a CustomDialog,
 * depending on feature flags, optionally lists the carrier protocol, and wires the agree, refuse
 * and document links. Agreeing stores true in AppConfig2 and passes true to the callback; refusing
 * stores false and dismisses without calling the callback. The class keeps no state and works only
 * on the activity and views it is given.
 */
package app.ui;

import config.ConfigManager;

import dialogs.DialogManager;

import c8.ClickEvent;
import c8.EventTracker;
import K8.TrackEvent;

import feature.AbilityChecker;
import feature.FeatureKey;

import app.common.AppConfig2;
import app.common.AnalyticsTracker;
import app.common.ImageSetter;
import app.common.Logger;

import app.chat.ui.LoginPageManager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.DialogBean;
import com.jaltavel.baselibrary.bean.TLDCOperatorInfoRep;
import com.jaltavel.baselibrary.callback.CallbackBoolean;

import app.route.AppRouter;

import widget.CustomDialog;

import style.ViewStyler;

import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.web.MyWebPageTwo;
import app.live.utils.EtcNavigator;
import app.live.utils.LoginAgreementUtil;
import app.live.utils.ActivityUtils;

public class LoginAgreementDialog {
    private boolean isAgreementUiSupported() {
        // True when AbilityChecker.matchesAny finds any of the listed keys; showLoginAgreement
        // then takes the bottom-sheet path.
        return AbilityChecker.matchesAny(FeatureKey.UI_MY, FeatureKey.UI_BDXY, FeatureKey.UI_FJCL, FeatureKey.UI_LXLLA, FeatureKey.UI_FJJY, FeatureKey.UI_FJZNYA, FeatureKey.UI_LXYH, FeatureKey.UI_AXY, FeatureKey.UI_LELE, FeatureKey.UI_SPYL, FeatureKey.UI_MEIAI, FeatureKey.UI_FJMNYL, FeatureKey.UI_FJYA, FeatureKey.UI_U, FeatureKey.UI_V, FeatureKey.UI_W, FeatureKey.UI_T);
    }

    private int getDialogLayoutId() {
        // Picks the layout that the bottom-sheet path inflates, based on AbilityChecker.isEnabled.
        return AbilityChecker.isEnabled() ? 2131494183 : 2131494186;
    }

    /**
     * The callback receives true for result 2 and false for result 1, through onConfirmResult; the
     * bean makes the dialog close on confirm and not be cancelable.
     */
    public void showConfirmDialog(Activity activity, String confirmDesc, String cancelDesc, final CallbackBoolean callbackBoolean) {
        final DialogBean dialogBean = new DialogBean();
        dialogBean.setLayoutId(2131494180);
        dialogBean.setConfirmDesc(confirmDesc);
        dialogBean.setConfirmId(R.id.tv_confirm);
        dialogBean.setCancelDesc(cancelDesc);
        dialogBean.setCancelId(R.id.tv_cancel);
        dialogBean.setClickConfirmDismiss(true);
        dialogBean.setCancelable(Boolean.FALSE);
        DialogManager.getInstance().show(activity, dialogBean, i -> onConfirmResult(callbackBoolean, i));
        // The dialog is read only after show, once DialogManager has filled it into the bean; if
        // it is null, the text and colour setup is skipped.
        Dialog dialog = dialogBean.getDialog();
        if (dialog != null) {
            TextView textView = (TextView) dialog.findViewById(R.id.tv_agreement_des);
            if (textView != null) {
                // This text must contain every linked title, because setAgreementLinks places each
                // link by searching it.
                textView.setText("感谢您使用附近畅聊，欢迎您点击查看《用户服务协议》和《隐私政策》。如您同意，请点击“同意并进入”接受我们的服务，感谢您的信任！\n1.为更好地帮助您找到心仪的朋友，会根据您的资料来向您做推荐；\n2.为了查看附近的用户，我们需要使用您的位置信息，您可以随时开启或关闭此项授权；\n3.在实名认证过程中，您需要提供面部特征信息进行相关的认证工作。如果您不提供以上信息，您将可能无法获得相关服务，但将不会影响您使用我们产品或服务的基本功能。\n4.为了更好地提供服务和保障账号安全，在您使用APP的过程中，我们需要申请IMEI、IMSI、设备MAC地址、软件列表、传感器列表、设备序列号、AndroidID、日志信息、读取WIFI的BSSID与SSID、OAID，您可以随时开启或关闭此项授权；\n5.您可以随时访问、更正、删除您的个人信息，我们也提供了注销和反馈的渠道；\n6.为了您能便捷登录及内容分享，我们将申请您的剪贴板权限。\n7.未经您同意，我们不会从第三方获取、共享或向其提供您的信息;在您同意后，我们的SDK合作方将会收集您的个人信息并提供相关服务，详情请查看《第三方SDK信息共享清单》。点击同意并进入即表示您已阅读并同意全部条款。我们非常重视您的隐私和个人信息保护。详情您可以点击《用户服务协议》和《隐私政策》进行了解。");
                setAgreementLinks(activity, textView);
            }
            TextView textView2 = (TextView) dialog.findViewById(R.id.tv_confirm);
            // The confirm text turns black under the same flag that selects the alternate layout.
            if (textView2 != null && AbilityChecker.isEnabled()) {
                textView2.setTextColor(Color.BLACK);
            }
        }
    }

    private void setAgreementLinks(Activity activity, TextView textView) {
        // Reads back the text that was just set, so the span offsets match what is displayed.
        String charSequence = textView.getText().toString();
        String sdkListTitle = "《第三方SDK信息共享清单》";
        // The user-agreement and privacy titles each appear twice in the text, so indexOf and
        // lastIndexOf give two separate spans per title; the SDK list title appears once.
        final int indexOf = charSequence.indexOf(sdkListTitle);
        String userAgreementTitle = "《用户服务协议》";
        final int indexOf2 = charSequence.indexOf(userAgreementTitle);
        final int lastIndexOf = charSequence.lastIndexOf(userAgreementTitle);
        String privacyPolicyTitle = "《隐私政策》";
        final int indexOf3 = charSequence.indexOf(privacyPolicyTitle);
        final int lastIndexOf2 = charSequence.lastIndexOf(privacyPolicyTitle);
        SpannableString spannableString = new SpannableString(charSequence);
        // span lengths are the lengths of the titles: 14, 8 and 6 characters
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.log("点击了协议：《第三方SDK信息共享清单》");
                // TextUtils.isEmpty covers both null and empty, so either one falls back to the
                // default URL from ConfigManager.
                String proctolUrl = UserDataStore.INSTANCE.getInfoSharingOfProctolUrl();
                if (TextUtils.isEmpty(proctolUrl)) {
                    proctolUrl = ConfigManager.getInstance().getDefaultUrl();
                }
                ActivityUtils.jumpToMyWebPage(activity, proctolUrl, "个人信息第三方共享清单", false);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Every link uses the same colour resource with no underline.
                textPaint.setColor(activity.getColor(2131100741));
                textPaint.setUnderlineText(false);
            }
        }, indexOf, indexOf + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // First occurrence of the user-agreement title; for example, a title found at index 20
        // spans 20 to 28 and opens the user agreement page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.log("点击了协议：《用户协议》");
                EtcNavigator.INSTANCE.gotoWebAgentActivity(activity, MyWebPageTwo.TYPE_USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(activity.getColor(2131100741));
                textPaint.setUnderlineText(false);
            }
        }, indexOf2, indexOf2 + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second occurrence of the user-agreement title, 8 characters starting at lastIndexOf.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.log("点击了协议：《隐私政策》");
                EtcNavigator.INSTANCE.gotoWebAgentActivity(activity, MyWebPageTwo.TYPE_USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(activity.getColor(2131100741));
                textPaint.setUnderlineText(false);
            }
        }, lastIndexOf, lastIndexOf + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // First occurrence of the privacy title, 6 characters long, which opens the privacy page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.log("点击了协议：《隐私政策》");
                EtcNavigator.INSTANCE.gotoWebAgentActivity(activity, MyWebPageTwo.TYPE_PRIVACY);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(activity.getColor(2131100741));
                textPaint.setUnderlineText(false);
            }
        }, indexOf3, indexOf3 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second occurrence of the privacy title, 6 characters starting at lastIndexOf.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Logger.log("点击了协议：《隐私政策》");
                EtcNavigator.INSTANCE.gotoWebAgentActivity(activity, MyWebPageTwo.TYPE_PRIVACY);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(activity.getColor(2131100741));
                textPaint.setUnderlineText(false);
            }
        }, lastIndexOf2, lastIndexOf2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the spans would be drawn but would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void showLoginAgreement(final Activity activity, boolean withOperatorProtocol, final CallbackBoolean callbackBoolean) {
        // A missing, finishing or destroyed activity only logs and returns, and the callback is
        // never called.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Logger.log("LoginAgreementDialog_show agreement dialog fail ,activity null");
            return;
        }
        // Hides the soft keyboard first so it does not sit over the dialog.
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity);
        Logger.log("LoginAgreementDialog_start show agreement");
        final boolean agreementUiSupported = isAgreementUiSupported();
        // The supported path creates a plain themed Dialog whose content is inflated below;
        // otherwise CustomDialog builds a non-cancelable dialog with its own layout.
        final Dialog dialog = agreementUiSupported ? new Dialog(activity, 2131886833) : new CustomDialog.CustomDialogBuilder(activity, 2131886833).setLayout(2131494181).setCancelable(false).setDefaultStyle().build();
        if (agreementUiSupported) {
            View inflate = LayoutInflater.from(activity).inflate(getDialogLayoutId(), null);
            dialog.setContentView(inflate);
            dialog.setCancelable(false);
            ViewStyler.applyStyle(inflate);
            Window window = dialog.getWindow();
            if (window != null) {
                // A full-width sheet at the bottom.
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWindowAnimations(2131886827);
            }
        }
        final TLDCOperatorInfoRep operatorInfo = LoginPageManager.getOperatorInfo();
        String protocolName;
        TextView textView = null;
        // The carrier protocol line needs both the operator info and the caller's request; in this
        // branch the layout must contain tv_operator_name, because the lookup is not null-checked.
        if (operatorInfo != null && withOperatorProtocol) {
            protocolName = operatorInfo.getProtocolName();
            textView = (TextView) dialog.findViewById(R.id.tv_operator_name);
            textView.setText("《" + protocolName + "》");
            textView.setOnClickListener(view -> onOperatorProtocolClick(operatorInfo, view));
        } else {
            protocolName = null;
        }
        // When the branch was skipped, protocolName is null, so the condition is false.
        ImageSetter.INSTANCE.setVisible(textView, operatorInfo != null && !TextUtils.isEmpty(protocolName));
        // The agree and refuse views are used without null checks, so both dialog layouts need to
        // contain them.
        dialog.findViewById(R.id.tv_htlogin_button).setOnClickListener(view -> onAgreeClick(callbackBoolean, dialog, view));
        dialog.findViewById(R.id.tv_activity_agreement_refuse).setOnClickListener(view -> onRefuseClick(dialog, view));
        // A failing show only logs; the load event is reported only after a successful show, and
        // the setup below still runs.
        try {
            dialog.show();
            AnalyticsTracker.reportEvent(TrackEvent.Load_AgreementDialog_InLoginPage);
        } catch (Exception e2) {
            e2.printStackTrace();
            Logger.log("LoginAgreementDialog_start show error");
        }
        // These three views may be missing from a given layout, which is why each one is
        // null-checked.
        TextView textView2 = (TextView) dialog.findViewById(R.id.tv_activity_agreement_license);
        TextView textView3 = (TextView) dialog.findViewById(R.id.tv_activity_agreement_privacy);
        TextView textView4 = (TextView) dialog.findViewById(R.id.tv_activity_agreement_registered);
        if (textView4 != null) {
            LoginAgreementUtil.initLoginAgreement(textView4, "", "《用户服务协议》", "《隐私政策》");
        }
        if (textView2 != null) {
            textView2.setOnClickListener(view -> onUserAgreementClick(activity, view));
        }
        if (textView3 != null) {
            textView3.setOnClickListener(view -> onPrivacyPolicyClick(activity, view));
        }
        Logger.log("LoginAgreementDialog_show agreement end");
    }

    private static void onAgreeClick(CallbackBoolean callbackBoolean, Dialog dialog, View view) {
        // The flag and the callback come before the try, so the caller still receives true if
        // tracking or dismiss throws.
        AppConfig2.INSTANCE.setCheckAgreement(true);
        if (callbackBoolean != null) {
            callbackBoolean.onBack(true);
        }
        try {
            AnalyticsTracker.reportEvent(TrackEvent.Click_AgreeBT_InAgreementDialog);
            dialog.dismiss();
            EventTracker.getInstance().track(ClickEvent.click_tyyhxytk_ty_Register.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 2 reports agreement, 1 reports refusal
    private static void onConfirmResult(CallbackBoolean callbackBoolean, int i) {
        // Any other result value, or a null callback, leaves the callback uncalled.
        if (i == 2 && callbackBoolean != null) {
            callbackBoolean.onBack(true);
        }
        if (i == 1 && callbackBoolean != null) {
            callbackBoolean.onBack(false);
        }
    }

    private static void onPrivacyPolicyClick(Activity activity, View view) {
        Logger.log("《隐私政策》--点击");
        EtcNavigator.INSTANCE.gotoWebAgentActivity(activity, MyWebPageTwo.TYPE_PRIVACY);
    }

    private static void onUserAgreementClick(Activity activity, View view) {
        Logger.log("《用户服务协议》--点击");
        EtcNavigator.INSTANCE.gotoWebAgentActivity(activity, MyWebPageTwo.TYPE_USER_AGREEMENT);
    }

    private static void onRefuseClick(Dialog dialog, View view) {
        // Everything here shares one try, so if the refuse event throws, the flag is not set and
        // the dialog stays open.
        try {
            AnalyticsTracker.reportEvent(TrackEvent.Click_RefuseBT_InAgreementDialog);
            AppConfig2.INSTANCE.setCheckAgreement(false);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onOperatorProtocolClick(TLDCOperatorInfoRep tLDCOperatorInfoRep, View view) {
        // Opens the protocol URL from the operator info through AppRouter.
        AppRouter.navigate(0, tLDCOperatorInfoRep.getProtocolUrl());
    }
}
