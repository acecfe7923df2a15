/*
 * Task that passes its callback to PreferenceStore.notifyCallback and, when notifyStats is set,
 * sends the logger's config through EventSender.
 */
package app.location;

import android.os.Looper;

final class ResultTask extends BaseRunnable {
    final ErrorLogger logger;
    final ResultCallback callback;
    final boolean notifyStats;

    ResultTask(ErrorLogger logger, ResultCallback callback, boolean notifyStats) {
        this.logger = logger;
        this.callback = callback;
        this.notifyStats = notifyStats;
    }

    @Override
    public final void runTask() {
        try {
            // Holding the main looper's monitor stops this notify from overlapping with other code
            // that locks the same object; any throwable is printed and dropped.
            synchronized (Looper.getMainLooper()) {
                PreferenceStore.notifyCallback(this.callback);
            }
            if (this.notifyStats) {
                EventSender.send(this.logger.config);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
