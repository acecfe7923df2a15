package schedule;

import android.os.Looper;

/** Stand-in for the AMap location SDK (not served here): where a scheduler runs (the main looper unless a looper is given). */
public class SchedulerParams {
    public Looper looper;
}
