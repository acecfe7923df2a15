/*
 * Combines two hash codes as 31 * (31 + current) + next, counting null as 0: current 2 and next 5
 * give 1028.
 */
package app.util;

public class HashCodes {
	public static int combineHash(int current, int nextValue) {
        int result = 31 + current;
        return 31 * result + nextValue;
    }

	public static int hashPair(Object o1, Object o2) {
        int o1Hash = 0;
        int o2Hash = 0;
        if (o1 != null) {
            o1Hash = o1.hashCode();
        }
        if (o2 != null) {
            o2Hash = o2.hashCode();
        }
        return combineHash(o1Hash, o2Hash);
    }
}
