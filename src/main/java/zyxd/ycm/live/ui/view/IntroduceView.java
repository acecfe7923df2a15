package zyxd.ycm.live.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A user's self-introduction on their profile page. Without one, others see nothing and the
 * owner sees a prompt to write one.
 */
public class IntroduceView extends AppCompatTextView {

    public IntroduceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(String text, List<String> images, boolean editing, boolean own) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(own ? VISIBLE : GONE);
            setText(own ? "介绍一下自己吧" : "");
            return;
        }
        setVisibility(VISIBLE);
        setText(text);
    }
}
