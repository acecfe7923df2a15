package schedule;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the AMap location SDK (not served here): runs delayed work on the looper it was made for. */
public class Scheduler {
    private final Handler handler;

    public Scheduler(Looper looper) {
        handler = new Handler(looper);
    }

    public void postDelayed(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}
