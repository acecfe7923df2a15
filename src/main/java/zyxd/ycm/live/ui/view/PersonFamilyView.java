package zyxd.ycm.live.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaltavel.baselibrary.bean.TLDCFamilyGroupEntrance;

/** The family a user is in, on their profile page; gone when they are in none. */
public class PersonFamilyView extends AppCompatTextView {

    public PersonFamilyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(long userId, TLDCFamilyGroupEntrance group) {
        if (group == null || group.getFamilyId() == 0L) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setText("家族ID:" + group.getFamilyId());
    }
}
