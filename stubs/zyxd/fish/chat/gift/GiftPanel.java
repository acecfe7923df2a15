// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package zyxd.fish.chat.gift;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.jaltavel.baselibrary.bean.Gift;
import com.jaltavel.baselibrary.bean.TLDCFamilyGiftUser;
import common.GiftScene;
public class GiftPanel extends FrameLayout {
    public GiftPanel(Context context, AttributeSet attrs) { super(context, attrs); }
    public void setSendUser(TLDCFamilyGiftUser user, GiftScene scene) {}
    public void sendGift(Gift gift, int count) {}
}
