package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import zyxd.fish.chat.R;

/**
 * The view binding of voice_invite_dialog (the video-chat invitation card), in the field names the
 * code reads.
 */
public final class VoiceInviteDialogBinding implements ViewBinding {
    private final View root;
    /** The greet/chat button's text ("私聊" once greeted). */
    public final TextView b;
    /** The greet/chat button. */
    public final View c;
    public final ImageView d;
    /** Close. */
    public final View f;
    public final TextView g;
    public final TextView h;
    /** Age, height and occupation. */
    public final TextView i;
    public final TextView j;
    /** The original price per minute. */
    public final TextView l;
    /** The price per minute now. */
    public final TextView m;
    public final TextView n;
    /** The countdown to closing. */
    public final TextView o;
    /** Start the video chat. */
    public final View p;

    private VoiceInviteDialogBinding(View root) {
        this.root = root;
        b = root.findViewById(R.id.invite_chat_text);
        c = root.findViewById(R.id.invite_chat);
        d = root.findViewById(R.id.invite_avatar);
        f = root.findViewById(R.id.invite_close);
        g = root.findViewById(R.id.invite_free_first_minute);
        h = root.findViewById(R.id.invite_limited_offer);
        i = root.findViewById(R.id.invite_info_line);
        j = root.findViewById(R.id.invite_name);
        l = root.findViewById(R.id.invite_original_price);
        m = root.findViewById(R.id.invite_current_price);
        n = root.findViewById(R.id.invite_real_person);
        o = root.findViewById(R.id.invite_countdown);
        p = root.findViewById(R.id.invite_start_chat);
    }

    public static VoiceInviteDialogBinding inflate(LayoutInflater inflater) {
        return new VoiceInviteDialogBinding(inflater.inflate(R.layout.voice_invite_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
