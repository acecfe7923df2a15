/*
 * Routes every level method to write, which logs through android.util.Log at that level. The
 * one-argument forms pass the fixed tag, and short names such as d, i and w simply forward to the
 * full ones. flush has nothing to do because each line goes out as soon as it is written.
 */
package app.common;

import android.util.Log;

/**
 * The app's log: one tag, with the levels its callers name. A call with two arguments gives a tag
 * of its own (or, where the second is a Throwable, a message and its stack trace).
 */
public final class Logger {
    private static final String TAG = "yikuo";

    private Logger() {
    }

    /**
     * When msg is a Throwable, tag is not used as the tag: it becomes the first line of the
     * message, followed by the stack trace, all logged under the fixed tag. Otherwise a null tag
     * falls back to the fixed one, and msg is logged as its String.valueOf text, so null prints
     * "null".
     */
    private static void write(int level, Object tag, Object msg) {
        if (msg instanceof Throwable) {
            Log.println(level, TAG, tag + "\n" + Log.getStackTraceString((Throwable) msg));
        } else {
            Log.println(level, tag == null ? TAG : String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void verbose(Object msg) { write(Log.VERBOSE, TAG, msg); }
    public static void verbose(Object tag, Object msg) { write(Log.VERBOSE, tag, msg); }
    public static void v(Object msg) { verbose(msg); }
    public static void trace(Object msg) { verbose(msg); }

    /**
     * Logs an empty line at debug level.
     */
    public static void debug() { debug(""); }
    public static void debug(Object msg) { write(Log.DEBUG, TAG, msg); }
    public static void debug(Object tag, Object msg) { write(Log.DEBUG, tag, msg); }
    public static void d(Object msg) { debug(msg); }
    public static void d(Object tag, Object msg) { debug(tag, msg); }
    public static void logDebug(Object msg) { debug(msg); }

    public static void info(Object msg) { write(Log.INFO, TAG, msg); }
    public static void info(Object tag, Object msg) { write(Log.INFO, tag, msg); }
    public static void i(Object msg) { info(msg); }
    public static void log(Object msg) { info(msg); }
    public static void log(Object tag, Object msg) { info(tag, msg); }
    public static void print(Object msg) { info(msg); }
    public static void f(Object msg) { info(msg); }
    public static void logInfo(Object msg) { info(msg); }
    public static void logInfo(Object tag, Object msg) { info(tag, msg); }
    public static void logTag(Object tag, Object msg) { info(tag, msg); }
    public static void logWithTag(Object tag, Object msg) { info(tag, msg); }

    public static void warn(Object msg) { write(Log.WARN, TAG, msg); }
    public static void warn(Object tag, Object msg) { write(Log.WARN, tag, msg); }
    public static void w(Object msg) { warn(msg); }
    public static void w(Object tag, Object msg) { warn(tag, msg); }

    /**
     * Error level has only one-argument forms, so its lines always carry the fixed tag.
     */
    public static void error(Object msg) { write(Log.ERROR, TAG, msg); }
    public static void logError(Object msg) { error(msg); }

    /** Log lines are written as they come: nothing is held back. */
    public static void flush() {
    }
}
