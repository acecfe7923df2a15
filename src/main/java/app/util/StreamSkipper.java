/*
 * Skips up to skipCount bytes by repeated skip calls. When skip makes no progress, one read tells
 * end of stream apart from a stalled skip, so asking for 10 bytes with 4 remaining returns 4.
 */
package app.util;

import app.check.Checks;

import java.io.IOException;
import java.io.InputStream;

public class StreamSkipper {
	public static long skipBytes(InputStream stream, long skipCount) throws IOException {
        Checks.checkNotNull(stream);
        Checks.checkArgument(skipCount >= 0L);

        long remainingSkips = skipCount;
        while (remainingSkips > 0L) {
            long bytesSkipped = stream.skip(remainingSkips);
            if (bytesSkipped > 0L) {
                remainingSkips -= bytesSkipped;
            } else if (stream.read() == -1) {
                return skipCount - remainingSkips;
            } else {
                remainingSkips -= 1L;
            }
        }
        return skipCount;
    }

}
