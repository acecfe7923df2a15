package zyxd.fish.chat.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.jaltavel.baselibrary.bean.Gift;
import com.jaltavel.baselibrary.bean.TLDCFamilyGiftUser;
import com.jaltavel.baselibrary.bean.TLDCGift;
import com.jaltavel.baselibrary.bean.TLDCGold;
import com.jaltavel.baselibrary.bean.TLDCSendGift;

import api.ApiCallback;
import api.CommentApi;
import app.common.ToastUtil;
import common.GiftScene;
import gift.BaseGiftHandler;
import zyxd.ycm.live.data.UserDataStore;

/**
 * The panel gifts are chosen and sent from, for one receiving user; a sent gift goes to the
 * handler.
 */
public class GiftPanel extends FrameLayout {
    private long targetUserId;
    private BaseGiftHandler handler;
    private GiftScene scene;

    public GiftPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setOnIChatHandle(BaseGiftHandler handler) {
        this.handler = handler;
    }

    /** The family member the next gift goes to, and where it is sent from. */
    public void setSendUser(TLDCFamilyGiftUser user, GiftScene scene) {
        this.targetUserId = user.getUserId();
        this.scene = scene;
    }

    /**
     * Sends count of gift to the receiving user through the server, which takes the coins; the
     * handler hears the coins left. A refusal (too few coins) is shown as the server words it.
     */
    public void sendGift(Gift gift, int count) {
        long price = parsePrice(gift.getPrice());
        TLDCSendGift req = new TLDCSendGift(UserDataStore.INSTANCE.getMUserId(), targetUserId, gift.getGiftId(), count, price);
        CommentApi.sendGift(req, null, 0, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                if (handler != null && obj instanceof TLDCGold) {
                    handler.onGiftSent((TLDCGold) obj, new TLDCGift(gift.getGiftId(), gift.getGiftName(),
                            gift.getGiftResourceUrl(), (int) price, false), count);
                }
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
                super.onFail(msg, code, reqCode);
                ToastUtil.show(msg);
            }
        });
    }

    private static long parsePrice(String price) {
        try {
            return Long.parseLong(price.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public void release() {
        handler = null;
        targetUserId = 0L;
    }
}
