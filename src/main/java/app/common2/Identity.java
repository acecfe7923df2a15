/*
 * Generic helper that returns its argument unchanged, for use as a pass-through.
 */
package app.common2;

public class Identity {
	public static <T> T identity(T value) {
        return value;
    }
}
