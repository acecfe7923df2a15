/*
 * Formats epoch milliseconds by a date pattern with US locale symbols, whatever the device
 * language.
 */
package app.location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class StringCodec {
    private StringCodec() {
    }

    static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }
}
