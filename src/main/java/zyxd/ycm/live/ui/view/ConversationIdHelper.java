package zyxd.ycm.live.ui.view;

import android.app.Activity;
import android.app.DatePickerDialog;

import com.jaltavel.baselibrary.callback.CallbackString;

import java.util.Calendar;
import java.util.Locale;

/**
 * The birthday picker: opens on current (yyyy-MM-dd or yyyy/MM/dd, today when unreadable) and hands
 * back the date picked as yyyy-MM-dd.
 */
public class ConversationIdHelper {
    public void showDatePicker(Activity activity, String current, CallbackString callback) {
        if (activity == null || activity.isFinishing()) return;
        Calendar calendar = Calendar.getInstance();
        try {
            String[] parts = current.replace("/", "-").split("-");
            calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } catch (RuntimeException unreadable) {
            // opens on today
        }
        new DatePickerDialog(activity, (view, year, month, day) ->
                callback.onBack(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
