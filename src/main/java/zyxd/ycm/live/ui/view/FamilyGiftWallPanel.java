package zyxd.ycm.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltavel.baselibrary.bean.TLDCGiftWallVOList;

import java.util.List;

/** The gifts a user has received, on their profile page; gone when there are none. */
public class FamilyGiftWallPanel extends AppCompatTextView {

    public FamilyGiftWallPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(List<TLDCGiftWallVOList> gifts, long userId, String nickName) {
        if (gifts == null || gifts.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        int count = 0;
        for (TLDCGiftWallVOList gift : gifts) {
            count += gift.getC();
        }
        setVisibility(VISIBLE);
        setText("礼物墙 " + gifts.size() + "种 共" + count + "个");
    }
}
