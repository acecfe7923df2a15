package stacktrace;

import java.util.List;

/**
 * List checks the message code shares.
 */
public class StackTraceUtils {

    /** True for a list with at least one item. */
    public static boolean hasItems(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
