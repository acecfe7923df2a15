/*
 * Keeps a reference to one task posted to the main handler; cancelPending removes it and clears
 * the reference, so calling it again does nothing.
 */
package app.ui;

import app.common.AppContext;

/**
 * 延迟任务取消管理器
 * <p>
 * 用于取消通过 Handler 投递的延迟任务。
 */
public class DelayedTaskCanceller {

    /**
     * 当前待执行的延迟任务
     */
    private static Runnable pendingTask;

    /**
     * 取消待执行的延迟任务
     */
    public static void cancelPending() {
        if (pendingTask != null) {
            AppContext.mainHandler.removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }
}
