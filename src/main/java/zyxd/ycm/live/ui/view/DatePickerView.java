package zyxd.ycm.live.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A full-screen date picker (year, month, day), opened at the date its text view shows
 * (yyyy-MM-dd) or at 2000-01-01: confirm answers the date with CONFIRM, cancel with 0.
 */
public class DatePickerView extends FrameLayout {
    public static final int CONFIRM = 4;

    public interface DateCallback {
        void onDate(int[] date, int type);
    }

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private DateCallback callback;

    public DatePickerView(Activity activity, TextView current) {
        super(activity);
        setBackgroundColor(0x80000000);
        setClickable(true);
        int[] start = parse(current == null ? null : current.getText().toString());
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        year = picker(activity, 1950, thisYear, start[0]);
        month = picker(activity, 1, 12, start[1]);
        day = picker(activity, 1, daysIn(start[0], start[1]), start[2]);
        NumberPicker.OnValueChangeListener fixDays = (p, o, n) -> {
            day.setMaxValue(daysIn(year.getValue(), month.getValue()));
        };
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout buttons = new LinearLayout(activity);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        TextView confirm = new TextView(activity);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(year, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(month, new LinearLayout.LayoutParams(0, -2, 1));
        wheels.addView(day, new LinearLayout.LayoutParams(0, -2, 1));
        panel.addView(buttons);
        panel.addView(wheels);
        addView(panel, new LayoutParams(-1, -2, Gravity.BOTTOM));
        cancel.setOnClickListener(v -> answer(0));
        confirm.setOnClickListener(v -> answer(CONFIRM));
    }

    private static NumberPicker picker(Activity activity, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(Math.max(min, Math.min(max, value)));
        return picker;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int[] parse(String text) {
        try {
            String[] parts = text.split("-");
            return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
        } catch (RuntimeException e) {
            return new int[]{2000, 1, 1};
        }
    }

    public void setDateCallback(DateCallback callback) {
        this.callback = callback;
    }

    /** yyyy-MM-dd of {year, month, day}. */
    public String formatDate(int[] date) {
        return String.format(Locale.US, "%04d-%02d-%02d", date[0], date[1], date[2]);
    }

    private void answer(int type) {
        if (callback != null) callback.onDate(new int[]{year.getValue(), month.getValue(), day.getValue()}, type);
    }
}
