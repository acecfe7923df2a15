package zyxd.ycm.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image a login page of the UI_BDXY style scrolls upward behind its content.
 */
public class VerticalMarqueeImageView extends AppCompatImageView {
    public VerticalMarqueeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
