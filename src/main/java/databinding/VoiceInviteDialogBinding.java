package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import zyxd.fish.chat.R;

/**
 * The view binding of voice_invite_dialog.xml, as the view-binding build plugin would generate it
 * (the plugin is not part of this build). Its fields keep the short names the dialog reads.
 */
public final class VoiceInviteDialogBinding implements ViewBinding {
    private final View root;
    /** The private-chat label (on btnChat) */
    public final TextView b;
    /** The private-chat button */
    public final View c;
    /** The avatar */
    public final ImageView d;
    /** The close button */
    public final View f;
    /** The first-minute-free tag */
    public final TextView g;
    /** The limited-time tag */
    public final TextView h;
    /** Age, height and occupation */
    public final TextView i;
    /** The nickname */
    public final TextView j;
    /** The original price (struck through) */
    public final TextView l;
    /** The current price */
    public final TextView m;
    /** The real-person tag */
    public final TextView n;
    /** The countdown */
    public final TextView o;
    /** The start-video-chat button */
    public final View p;

    private VoiceInviteDialogBinding(View root) {
        this.root = root;
        b = root.findViewById(R.id.voice_invite_chat_text);
        c = root.findViewById(R.id.voice_invite_chat);
        d = root.findViewById(R.id.voice_invite_avatar);
        f = root.findViewById(R.id.voice_invite_close);
        g = root.findViewById(R.id.voice_invite_free_first_minute);
        h = root.findViewById(R.id.voice_invite_limited_offer);
        i = root.findViewById(R.id.voice_invite_info);
        j = root.findViewById(R.id.voice_invite_name);
        l = root.findViewById(R.id.voice_invite_price);
        m = root.findViewById(R.id.voice_invite_day_price);
        n = root.findViewById(R.id.voice_invite_real_person);
        o = root.findViewById(R.id.voice_invite_countdown);
        p = root.findViewById(R.id.voice_invite_start);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VoiceInviteDialogBinding inflate(LayoutInflater inflater) {
        return new VoiceInviteDialogBinding(inflater.inflate(R.layout.voice_invite_dialog, null, false));
    }
}
