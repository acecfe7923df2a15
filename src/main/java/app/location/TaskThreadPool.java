/*
 * Abstract wrapper around a ThreadPoolExecutor that subclasses configure through the protected
 * executor and name fields. submitTask wraps each BaseRunnable in a TimedTask and skips it if an
 * equal task is already tracked in the futures map. Otherwise it attaches the shared callback,
 * stamps the enqueue time, submits the task and stores its Future. The callback stamps the start
 * time when a task begins. When the task ends, the callback logs wait and run times, drops the
 * task from the map and logs pool counters. submitTask, containsTask and removeFuture all lock on
 * the pool instance, so a removal from a finishing task waits for any submission in progress.
 */
package app.location;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class TaskThreadPool {
    private static final String TAG = "AMapThreadPool";
    /**
     * Shared by every task that goes through submitTask. Work handed straight to getExecutor()
     * bypasses it and gets no timing, logging or removal from the futures map.
     */
    protected BaseRunnable.Callback callback = new BaseRunnable.Callback() {
        public final void onTaskStarted(BaseRunnable what) {
            StringBuilder stringBuilder;
            StringBuilder stringBuilder2;
            // submitTask attaches this callback only to TimedTask wrappers. The else branch logs
            // by class name for any other runnable that carries it.
            if (what instanceof TimedTask) {
                TimedTask timedTask = (TimedTask) what;
                timedTask.markStarted();
                stringBuilder = new StringBuilder("[");
                stringBuilder.append(TaskThreadPool.this.name);
                stringBuilder.append("] Task started executing | task=");
                stringBuilder2 = new StringBuilder();
                stringBuilder2.append(timedTask.getTaskName());
                stringBuilder.append(stringBuilder2.toString());
            } else {
                stringBuilder = new StringBuilder("[");
                stringBuilder.append(TaskThreadPool.this.name);
                stringBuilder.append("] Task started executing | task=");
                stringBuilder.append(what.getClass().getSimpleName());
            }
            SafeLog.logDebug(TaskThreadPool.TAG, stringBuilder.toString(), false);
        }

        public final void onTaskFinished(BaseRunnable what) {
            StringBuilder taskNameBuilder;
            String taskNameStr;
            StringBuilder stringBuilder;
            if (what instanceof TimedTask) {
                TimedTask timedTask = (TimedTask) what;
                // markFinished returns the finish time minus the start time. Example: enqueued at
                // 1000, started at 1250 and finished at 1400 gives waitTime=250ms and
                // executeTime=150.
                long executeTime = timedTask.markFinished();
                taskNameStr = timedTask.getTaskName();
                stringBuilder = new StringBuilder("[");
                stringBuilder.append(TaskThreadPool.this.name);
                stringBuilder.append("] Task finished | task=");
                stringBuilder.append(taskNameStr);
                stringBuilder.append(" | waitTime=");
                stringBuilder.append(timedTask.getStartTime() - timedTask.getEnqueueTime());
                stringBuilder.append("ms | executeTime=");
                stringBuilder.append(executeTime);
                stringBuilder.append("");
                taskNameBuilder = new StringBuilder();
                taskNameBuilder.append(stringBuilder.toString());
            } else {
                taskNameStr = what.getClass().getSimpleName();
                StringBuilder builder = new StringBuilder("[");
                builder.append(TaskThreadPool.this.name);
                builder.append("] Task finished | task=");
                builder.append(taskNameStr);
                taskNameBuilder = new StringBuilder();
                taskNameBuilder.append(builder.toString());
            }
            SafeLog.logDebug(TaskThreadPool.TAG, taskNameBuilder.toString(), false);
            // Passing false removes the tracking entry without cancelling, because the task has
            // already run. After this, an equal task can be submitted again.
            TaskThreadPool.this.removeFuture(what, false);
            stringBuilder = new StringBuilder("Task completed (");
            stringBuilder.append(taskNameStr);
            stringBuilder.append(")");
            TaskThreadPool.this.logPoolStatus(stringBuilder.toString());
        }
    };

    protected ThreadPoolExecutor executor;
    /**
     * Keyed by the TimedTask wrapper. Its equals and hashCode follow the wrapped task, so a new
     * wrapper around the same task finds an existing entry.
     */
    private ConcurrentHashMap<BaseRunnable, Future<?>> futures = new ConcurrentHashMap<>();
    protected String name = "";

    /**
     * Example output fragment: pool=2/4/8 means 2 live threads, a core size of 4 and a maximum of
     * 8. pending is the number of tracked futures. Nothing is logged while executor is null.
     */
    private void logPoolStatus(String str) {
        if (this.executor != null) {
            SafeLog.logDebug(TAG,
                    "[" + this.name + "] " + str + " | pool=" + this.executor.getPoolSize() + "/"
                    + this.executor.getCorePoolSize() + "/" + this.executor.getMaximumPoolSize() + " | active="
                    + this.executor.getActiveCount() + " | queue=" + this.executor.getQueue().size() + " | pending="
                    + this.futures.size() + " | completed=" + this.executor.getCompletedTaskCount(), false);
        }
    }

    public Executor getExecutor() {
        return this.executor;
    }

    /**
     * With z true, the Future is also cancelled with interruption, while the finish callback
     * passes false. Any Throwable is recorded and swallowed, so callers never see a failure from
     * here.
     */
    protected final synchronized void removeFuture(BaseRunnable baseRunnable, boolean z) {
        try {
            Future future = this.futures.remove(baseRunnable);
            if (z && future != null) {
                future.cancel(true);
            }
        } catch (Throwable th) {
            ErrorLogger.record(th, "TPool", "removeQueue");
            th.printStackTrace();
        }
    }

    /**
     * A failure while reading the map counts as absent, so submitTask goes ahead rather than
     * skipping the task.
     */
    protected final synchronized boolean containsTask(BaseRunnable baseRunnable) {
        boolean z;
        try {
            z = this.futures.containsKey(baseRunnable);
        } catch (Throwable th) {
            ErrorLogger.record(th, "TPool", "contain");
            th.printStackTrace();
            z = false;
        }
        return z;
    }

    /**
     * Decorator that delegates runTask to the wrapped task and records enqueue, start and finish
     * times in milliseconds from System.currentTimeMillis(). equals, hashCode and toString all
     * come from the wrapped task.
     */
    private static final class TimedTask extends BaseRunnable {
        private long enqueueTime;
        private long finishTime;
        private long startTime;
        private final BaseRunnable task;

        public TimedTask(BaseRunnable baseRunnable) {
            this.task = baseRunnable;
        }

        @Override
        public final void runTask() {
            this.task.runTask();
        }

        public final void markEnqueued() {
            this.enqueueTime = System.currentTimeMillis();
        }

        public final void markStarted() {
            this.startTime = System.currentTimeMillis();
        }

        /**
         * Before markStarted has run, startTime is still 0, and the result is the raw clock value
         * instead of a duration.
         */
        public final long markFinished() {
            this.finishTime = System.currentTimeMillis();
            return this.finishTime - this.startTime;
        }

        public final long getEnqueueTime() {
            return this.enqueueTime;
        }

        public final long getStartTime() {
            return this.startTime;
        }

        public final String getTaskName() {
            return this.task.getClass().getSimpleName();
        }

        @Override
        public final boolean equals(Object obj) {
            // Unwrapping reduces a comparison between two wrappers to a comparison of their
            // wrapped tasks, which keeps duplicate detection working when both sides are wrapped.
            if (obj instanceof TimedTask) {
                obj = ((TimedTask) obj).task;
            }
            return this.task.equals(obj);
        }

        @Override
        public final int hashCode() {
            return this.task.hashCode();
        }

        @Override
        public final String toString() {
            return this.task.toString();
        }
    }

    public synchronized void submitTask(BaseRunnable baseRunnable) {
        // Wrapping happens before the duplicate check so that the lookup key has the same type and
        // equality as the keys already stored.
        if (!(baseRunnable instanceof TimedTask)) {
            baseRunnable = new TimedTask(baseRunnable);
        }
        // A task equal to one still tracked is logged and dropped instead of being queued twice.
        if (containsTask(baseRunnable)) {
            String taskName = baseRunnable instanceof TimedTask ? ((TimedTask) baseRunnable).getTaskName() : baseRunnable.getClass().getSimpleName();
            StringBuilder stringBuilder = new StringBuilder("[");
            stringBuilder.append(this.name);
            stringBuilder.append("] Task already in queue, skip | task=");
            stringBuilder.append(taskName);
            SafeLog.logDebug(TAG, stringBuilder.toString(), false);
            return;
        }
        // When executor is null or shut down, control falls through to the error log at the end
        // and nothing is submitted.
        if (this.executor != null) {
            if (!this.executor.isShutdown()) {
                // The callback is attached before submit, because a worker may start the task as
                // soon as submit hands it over.
                baseRunnable.callback = this.callback;
                Future future;
                try {
                    if (baseRunnable instanceof TimedTask) {
                        ((TimedTask) baseRunnable).markEnqueued();
                    }
                    // The enqueue time was stamped just before this call, so waitTime measures
                    // only the time spent queued.
                    future = this.executor.submit(baseRunnable);
                    String taskName = baseRunnable instanceof TimedTask ? ((TimedTask) baseRunnable).getTaskName() : baseRunnable.getClass().getSimpleName();
                    StringBuilder stringBuilder2 = new StringBuilder("[");
                    stringBuilder2.append(this.name);
                    stringBuilder2.append("] Task submitted | task=");
                    stringBuilder2.append(taskName);
                    stringBuilder2.append(" | queue=");
                    stringBuilder2.append(this.executor.getQueue().size());
                    stringBuilder2.append(" | pending=");
                    stringBuilder2.append(this.futures.size());
                    SafeLog.logDebug(TAG, stringBuilder2.toString(), false);
                } catch (RejectedExecutionException e) {
                    String taskName;
                    if (baseRunnable instanceof TimedTask) {
                        taskName = ((TimedTask) baseRunnable).getTaskName();
                    } else {
                        taskName = baseRunnable.getClass().getSimpleName();
                    }
                    StringBuilder stringBuilder3 = new StringBuilder("[");
                    stringBuilder3.append(this.name);
                    stringBuilder3.append("] Task rejected | task=");
                    stringBuilder3.append(taskName);
                    stringBuilder3.append(" | reason=");
                    stringBuilder3.append(e.getMessage());
                    SafeLog.logError(TAG, stringBuilder3.toString(), false);
                    StringBuilder stringBuilder4 = new StringBuilder("Task rejected (");
                    stringBuilder4.append(taskName);
                    stringBuilder4.append(")");
                    logPoolStatus(stringBuilder4.toString());
                    ErrorLogger.record(e, "TPool", "addTask");
                    return;
                }
                if (future == null) {
                    return;
                }
                synchronized (this) {
                    try {
                        // The Future is stored after submit returns. The duplicate check covers
                        // the task from here until its finish callback removes the entry.
                        this.futures.put(baseRunnable, future);
                    } catch (Throwable th) {
                        ErrorLogger.record(th, "TPool", "addQueue");
                        th.printStackTrace();
                    }
                }
                StringBuilder stringBuilder5 = new StringBuilder("After task submission (");
                stringBuilder5.append(baseRunnable instanceof TimedTask ? ((TimedTask) baseRunnable).getTaskName() : baseRunnable.getClass().getSimpleName());
                stringBuilder5.append(")");
                logPoolStatus(stringBuilder5.toString());
                return;
            }
        }
        String taskName = baseRunnable instanceof TimedTask ? ((TimedTask) baseRunnable).getTaskName() : baseRunnable.getClass().getSimpleName();
        StringBuilder stringBuilder6 = new StringBuilder("[");
        stringBuilder6.append(this.name);
        stringBuilder6.append("] ThreadPool is null or shutdown, skip | task=");
        stringBuilder6.append(taskName);
        SafeLog.logError(TAG, stringBuilder6.toString(), false);
    }
}
