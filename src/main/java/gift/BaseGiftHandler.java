package gift;

import com.jaltavel.baselibrary.bean.TLDCGift;
import com.jaltavel.baselibrary.bean.TLDCGold;

/** Told by a gift panel when the user sent count of gift, with their coins after it. */
public abstract class BaseGiftHandler {
    public abstract void onGiftSent(TLDCGold gold, TLDCGift gift, int count);
}
