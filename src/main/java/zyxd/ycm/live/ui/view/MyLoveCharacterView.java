package zyxd.ycm.live.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCUserCoReportRes;

/**
 * The love-character test on a profile page: the user's character and how well the two match,
 * or, when the user has not taken the test, a button that invites them to.
 */
public class MyLoveCharacterView extends LinearLayout {

    /** Told the invite text when the invite button is tapped. */
    public interface OnTestInviteListener {
        void onInvite(String text);
    }

    private final TextView characterTv;
    private final TextView inviteTv;
    private OnTestInviteListener listener;
    private String inviteText;

    public MyLoveCharacterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        characterTv = new TextView(context);
        inviteTv = new TextView(context);
        inviteTv.setGravity(Gravity.CENTER);
        inviteTv.setText("邀请TA测试");
        addView(characterTv);
        addView(inviteTv);
        inviteTv.setOnClickListener(v -> {
            if (listener != null) listener.onInvite(inviteText);
        });
    }

    public void bind(TLDCUserCoReportRes report) {
        if (report == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        inviteText = report.getC();
        boolean tested = !TextUtils.isEmpty(report.getA());
        characterTv.setVisibility(tested ? VISIBLE : GONE);
        characterTv.setText(tested ? report.getA() + (TextUtils.isEmpty(report.getB()) ? "" : " · " + report.getB()) : "");
        inviteTv.setVisibility(tested ? GONE : VISIBLE);
    }

    public void setOnTestInviteListener(OnTestInviteListener listener) {
        this.listener = listener;
    }
}
