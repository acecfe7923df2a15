package collection;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListUtils {
    private ListUtils() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** The element at index, or null when index is outside the list (or the list is null). */
    public static <T> T getOrNull(java.util.List<T> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    /** A copy of the elements as a new list. */
    public static <T> java.util.List<T> toList(java.util.Collection<T> elements) {
        return new ArrayList<>(elements);
    }

    /** For an index counted past Integer.MAX_VALUE. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
