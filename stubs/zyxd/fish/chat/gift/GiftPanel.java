// PENDING: stands in for this project class (issue 8 writes GiftPanel) until the issue that brings it lands in main; delete it then.
package zyxd.fish.chat.gift;
public class GiftPanel extends android.widget.FrameLayout {
    public GiftPanel(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public void setSendUser(com.jaltavel.baselibrary.bean.FamilyGiftUser user, common.GiftScene scene) {}
    public void sendGift(com.jaltavel.baselibrary.bean.Gift gift, int count) {}
}
