package zyxd.ycm.live.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * A full-screen choice among options, opened at a position: confirm answers the option picked
 * with 1, cancel or a tap outside answers "" with 0.
 */
public class SelectDialog extends FrameLayout {

    public interface SelectCallback {
        void onSelect(String option, int type);
    }

    private final NumberPicker picker;
    private final List<String> options;
    private SelectCallback callback;

    public SelectDialog(Activity activity, List<String> options, String current, int position) {
        super(activity);
        this.options = options;
        setBackgroundColor(0x80000000);
        setClickable(true);
        setOnClickListener(v -> answer("", 0));
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout buttons = new LinearLayout(activity);
        TextView cancel = button(activity, "取消");
        TextView title = new TextView(activity);
        title.setText(current);
        title.setGravity(Gravity.CENTER);
        TextView confirm = button(activity, "确定");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(title, new LinearLayout.LayoutParams(0, -2, 2));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, options.size() - 1));
        picker.setDisplayedValues(options.isEmpty() ? null : options.toArray(new String[0]));
        picker.setValue(Math.max(0, Math.min(position, options.size() - 1)));
        picker.setWrapSelectorWheel(false);
        panel.addView(buttons);
        panel.addView(picker);
        addView(panel, new LayoutParams(-1, -2, Gravity.BOTTOM));
        cancel.setOnClickListener(v -> answer("", 0));
        confirm.setOnClickListener(v -> answer(options.isEmpty() ? "" : options.get(picker.getValue()), 1));
    }

    private static TextView button(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 30, 0, 30);
        return view;
    }

    /** How many options show at once. */
    public void setShowCount(int count) {
        picker.setMinimumHeight((int) (count * 48 * getResources().getDisplayMetrics().density));
    }

    public void setCallback(SelectCallback callback) {
        this.callback = callback;
    }

    private void answer(String option, int type) {
        if (callback != null) callback.onSelect(option, type);
    }
}
