package notification;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * The system's notification permission for this app.
 */
public class NotificationHelper {
    private final Context context;

    private NotificationHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static NotificationHelper getInstance(Context context) {
        return new NotificationHelper(context);
    }

    /** Whether the system lets this app post notifications. */
    public boolean isEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
