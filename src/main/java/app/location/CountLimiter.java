/*
 * Keeps a per-day count in shared preferences as a date and a count under one key. accumulate adds
 * to today's stored count and starts over when the stored date differs. isExceeded compares
 * today's count with the threshold. getLimit picks a limit from the network state and the
 * configured values, and a parent can widen it. All three treat network state 1 as a special case,
 * and a stored value that lacks the separator is deleted when it is read.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class CountLimiter extends CounterBase {
    private Context context;
    /**
     * Used by getLimit only when it is positive and the network state is not 1.
     */
    private int dailyLimit;
    private int defaultLimit = 0;
    private boolean enabled;
    private String key = "iKey";
    private int threshold;

    public CountLimiter(Context context, boolean enabled, int dailyLimit, int threshold, String key, int defaultLimit) {
        init(context, enabled, dailyLimit, threshold, key, defaultLimit);
    }

    private void init(Context context, boolean enabled, int dailyLimit, int threshold, String key, int defaultLimit) {
        this.context = context;
        this.enabled = enabled;
        this.dailyLimit = dailyLimit;
        this.threshold = threshold;
        this.key = key;
        this.defaultLimit = defaultLimit;
    }

    // The stored value has the form "yyyyMMdd|count".
    @Override
    public void accumulate(int count) {
        // Nothing is recorded while the network state is 1. Otherwise a count stored for today is
        // added in and one from another day is dropped: with today's entry at 3, accumulate(2)
        // writes today|5, and with an older date it writes today|2.
        if (DeviceInfo.getNetworkState(this.context) != 1) {
            String today = StringCodec.formatDate(System.currentTimeMillis(), "yyyyMMdd");
            String stored = PreferenceStore.getString(this.context, this.key);
            if (!TextUtils.isEmpty(stored)) {
                String[] parts = stored.split("\\|");
                // A value without a separator is deleted here, and the write below then stores
                // only the new count.
                if (parts == null || parts.length < 2) {
                    SharedPreferences.Editor editor = this.context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).edit();
                    editor.remove(this.key);
                    editor.apply();
                } else if (today.equals(parts[0])) {
                    count += Integer.parseInt(parts[1]);
                }
            }
            SharedPreferences.Editor editor = this.context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).edit();
            editor.putString(this.key, today + "|" + count);
            editor.apply();
        }
    }

    @Override
    public int getLimit() {
        int i;
        // Example: dailyLimit 0 and defaultLimit 0 give Integer.MAX_VALUE, while dailyLimit 50
        // with a network state other than 1 gives 50.
        if (DeviceInfo.getNetworkState(this.context) == 1 || this.dailyLimit <= 0) {
            if (this.defaultLimit <= 0 || this.defaultLimit >= Integer.MAX_VALUE) {
                i = Integer.MAX_VALUE;
            } else {
                i = this.defaultLimit;
            }
        } else {
            i = this.dailyLimit;
        }
        // Taking the maximum means a parent can only raise this limit, never lower it.
        return this.parent != null ? Math.max(i, this.parent.getLimit()) : i;
    }

    // Returns true when the stored date is not today or today's count is still below the threshold.
    @Override
    protected boolean isExceeded() {
        if (DeviceInfo.getNetworkState(this.context) == 1) {
            return true;
        }
        // A disabled limiter returns false without reading storage, but network state 1 has
        // already returned true above.
        if (!this.enabled) {
            return false;
        }
        String stored = PreferenceStore.getString(this.context, this.key);
        if (TextUtils.isEmpty(stored)) {
            return true;
        }
        String[] parts = stored.split("\\|");
        if (parts != null && parts.length >= 2) {
            String date = parts[0];
            // With threshold 5, a stored today|4 gives true and today|5 gives false.
            return !StringCodec.formatDate(System.currentTimeMillis(), "yyyyMMdd").equals(date) || Integer.parseInt(parts[1]) < this.threshold;
        }
        SharedPreferences.Editor editor = this.context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).edit();
        editor.remove(this.key);
        editor.apply();
        return true;
    }
}
