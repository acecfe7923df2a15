/*
 * Builds the login agreement sentence as spannable text in which each agreement title is a
 * clickable span that opens MyWebPageTwo. The four-argument form builds the base line and turns on
 * link clicks. The phone form first builds that base line, then appends the operator's title with
 * a span that opens the operator's URL. Each click starts the page from the view's context.
 */
package app.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCTxPhoneTrueRsp;

import zyxd.ycm.live.web.MyWebPageTwo;

/**
 * The agreement line of the login pages: its titles are links to the user agreement, the privacy
 * policy and, with a carrier number, the operator's agreement.
 */
public class LoginAgreementUtil {

    /** "我已阅读并同意《用户服务协议》和《隐私政策》". */
    public static void initLoginAgreement(TextView view) {
        initLoginAgreement(view, "我已阅读并同意", "《用户服务协议》", "《隐私政策》");
    }

    /** The same line with the operator's agreement first. */
    public static void initLoginAgreement(TextView view, TLDCTxPhoneTrueRsp phone) {
        if (view == null) return;
        initLoginAgreement(view);
        // With no operator title, the base line is left as it is.
        if (phone == null || TextUtils.isEmpty(phone.getProtocolName())) return;
        // Starts from the view's current text, so the operator's title lands after the privacy
        // title.
        SpannableStringBuilder text = new SpannableStringBuilder(view.getText());
        String title = "《" + phone.getProtocolName() + "》";
        // The span runs from the old end to the new end, so it covers only the appended title.
        int start = text.length();
        text.append(title);
        text.setSpan(link(view.getContext(), phone.getProtocolUrl(), phone.getProtocolName()), start, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The movement method set by the base line stays on the view, so this new link is
        // clickable too.
        view.setText(text);
    }

    /** prefix, then the user agreement's and the privacy policy's titles as links. */
    public static void initLoginAgreement(TextView view, String prefix, String userTitle, String privacyTitle) {
        if (view == null) return;
        // A null prefix becomes empty, so the first title starts at offset 0.
        SpannableStringBuilder text = new SpannableStringBuilder(prefix == null ? "" : prefix);
        int start = text.length();
        text.append(userTitle);
        // Exclusive edges keep text appended later, such as "和", out of the link.
        text.setSpan(page(view.getContext(), MyWebPageTwo.TYPE_USER_AGREEMENT), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("和");
        start = text.length();
        text.append(privacyTitle);
        text.setSpan(page(view.getContext(), MyWebPageTwo.TYPE_PRIVACY), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        // Without this movement method the spans would not react to taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static ClickableSpan page(Context context, int type) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, MyWebPageTwo.class).putExtra("myWebType", type);
                // Starting an activity from a context that is not an Activity requires the
                // new-task flag.
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
    }

    private static ClickableSpan link(Context context, String url, String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Sends a url and a title instead of a page type, so the web page shows the
                // operator's agreement.
                Intent intent = new Intent(context, MyWebPageTwo.class).putExtra("url", url).putExtra("title", title);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        };
    }
}
