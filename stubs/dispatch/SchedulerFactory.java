package dispatch;

import android.os.Looper;

import schedule.Scheduler;
import schedule.SchedulerParams;

/** Stand-in for the AMap location SDK (not served here): makes schedulers. */
public final class SchedulerFactory {
    private static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public static SchedulerFactory getInstance() {
        return INSTANCE;
    }

    public Scheduler create(SchedulerParams params, Looper fallback) {
        Looper looper = params != null && params.looper != null ? params.looper : fallback;
        return new Scheduler(looper != null ? looper : Looper.getMainLooper());
    }
}
