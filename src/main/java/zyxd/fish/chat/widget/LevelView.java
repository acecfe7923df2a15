/*
 * Text view that writes a level as a label plus "Lv." and the number.
 */
package zyxd.fish.chat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A user's wealth (type 0) or charm (type 1) level. */
public class LevelView extends AppCompatTextView {

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLevel(int level, int type, boolean self, boolean male, boolean small) {
        // Only level and type change the text: type 1 gives the charm label, and any other value
        // gives the wealth label.
        setText((type == 1 ? "魅力" : "财富") + " Lv." + level);
    }
}
