package zyxd.ycm.live.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/**
 * A full-screen choice of home province, opened at the one shown now: confirm answers the
 * province with 1, cancel answers "" with 0.
 */
public class LocationPickerView extends FrameLayout {
    public static final List<String> PROVINCES = Arrays.asList("北京", "天津", "河北", "山西", "内蒙古",
            "辽宁", "吉林", "黑龙江", "上海", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北",
            "湖南", "广东", "广西", "海南", "重庆", "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海",
            "宁夏", "新疆", "台湾", "香港", "澳门");

    public interface LocationCallback {
        void onLocation(String content, int type);
    }

    private final NumberPicker picker;
    private LocationCallback callback;

    public LocationPickerView(Activity activity, String current) {
        super(activity);
        setBackgroundColor(0x80000000);
        setClickable(true);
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
        picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(PROVINCES.size() - 1);
        picker.setDisplayedValues(PROVINCES.toArray(new String[0]));
        picker.setValue(Math.max(0, PROVINCES.indexOf(current)));
        panel.addView(buttons);
        panel.addView(picker);
        addView(panel, new LayoutParams(-1, -2, Gravity.BOTTOM));
        cancel.setOnClickListener(v -> answer("", 0));
        confirm.setOnClickListener(v -> answer(PROVINCES.get(picker.getValue()), 1));
    }

    public void setDateCallback(LocationCallback callback) {
        this.callback = callback;
    }

    private void answer(String content, int type) {
        if (callback != null) callback.onLocation(content, type);
    }
}
