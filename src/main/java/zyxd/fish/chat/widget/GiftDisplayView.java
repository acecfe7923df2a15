package zyxd.fish.chat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.imsdk.v2.V2TIMMessage;

/** Shows the last gift or prop sent from the page, until released. */
public class GiftDisplayView extends AppCompatTextView {

    public GiftDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        setText("");
        setVisibility(GONE);
    }

    public void showGiftMessage(V2TIMMessage message) {
        show("礼物", message);
    }

    public void showPropMessage(V2TIMMessage message) {
        show("道具", message);
    }

    private void show(String kind, V2TIMMessage message) {
        if (message == null) return;
        setVisibility(VISIBLE);
        setText(kind + " " + new String(message.getCustomData() == null ? new byte[0] : message.getCustomData(), java.nio.charset.StandardCharsets.UTF_8));
    }

    public void release() {
        setText("");
        setVisibility(GONE);
    }
}
