package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import zyxd.fish.chat.R;

/**
 * The view binding of voice_invite_dialog.xml, as the view-binding build plugin would generate it
 * (the plugin is not part of this build): one field per view, named after its id in camelCase.
 */
public final class VoiceInviteDialogBinding implements ViewBinding {
    private final View root;
    /** The private-chat label (on btnChat) */
    public final TextView voiceInviteChatText;
    /** The private-chat button */
    public final View voiceInviteChat;
    /** The avatar */
    public final ImageView voiceInviteAvatar;
    /** The close button */
    public final View voiceInviteClose;
    /** The first-minute-free tag */
    public final TextView voiceInviteFreeFirstMinute;
    /** The limited-time tag */
    public final TextView voiceInviteLimitedOffer;
    /** Age, height and occupation */
    public final TextView voiceInviteInfo;
    /** The nickname */
    public final TextView voiceInviteName;
    /** The original price (struck through) */
    public final TextView voiceInvitePrice;
    /** The current price */
    public final TextView voiceInviteDayPrice;
    /** The real-person tag */
    public final TextView voiceInviteRealPerson;
    /** The countdown */
    public final TextView voiceInviteCountdown;
    /** The start-video-chat button */
    public final View voiceInviteStart;

    private VoiceInviteDialogBinding(View root) {
        this.root = root;
        voiceInviteChatText = root.findViewById(R.id.voice_invite_chat_text);
        voiceInviteChat = root.findViewById(R.id.voice_invite_chat);
        voiceInviteAvatar = root.findViewById(R.id.voice_invite_avatar);
        voiceInviteClose = root.findViewById(R.id.voice_invite_close);
        voiceInviteFreeFirstMinute = root.findViewById(R.id.voice_invite_free_first_minute);
        voiceInviteLimitedOffer = root.findViewById(R.id.voice_invite_limited_offer);
        voiceInviteInfo = root.findViewById(R.id.voice_invite_info);
        voiceInviteName = root.findViewById(R.id.voice_invite_name);
        voiceInvitePrice = root.findViewById(R.id.voice_invite_price);
        voiceInviteDayPrice = root.findViewById(R.id.voice_invite_day_price);
        voiceInviteRealPerson = root.findViewById(R.id.voice_invite_real_person);
        voiceInviteCountdown = root.findViewById(R.id.voice_invite_countdown);
        voiceInviteStart = root.findViewById(R.id.voice_invite_start);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VoiceInviteDialogBinding inflate(LayoutInflater inflater) {
        return new VoiceInviteDialogBinding(inflater.inflate(R.layout.voice_invite_dialog, null, false));
    }
}
