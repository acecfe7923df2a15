package zyxd.fish.chat.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import gift.BaseGiftHandler;

/**
 * The panel gifts are chosen and sent from, for one receiving user; a sent gift goes to the
 * handler.
 */
public class GiftPanel extends FrameLayout {
    private long targetUserId;
    private BaseGiftHandler handler;

    public GiftPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setOnIChatHandle(BaseGiftHandler handler) {
        this.handler = handler;
    }

    public void release() {
        handler = null;
        targetUserId = 0L;
    }
}
