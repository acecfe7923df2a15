/*
 * Checks DateUtils' date reformatting, chat timestamp labels and year-month-day splitting,
 * including empty, null and unparsable input.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Calendar;

import kotlin.Triple;

public class DateUtilsTest {

    @Test
    public void convertFormatGivesEmptyForNothingOrUnparsable() {
        assertEquals("05/03/2024", DateUtils.convertFormat("2024-03-05", "yyyy-MM-dd", "dd/MM/yyyy"));
        assertEquals("", DateUtils.convertFormat("", "yyyy-MM-dd", "dd/MM/yyyy"));
        assertEquals("", DateUtils.convertFormat("March", "yyyy-MM-dd", "dd/MM/yyyy"));
    }

    @Test
    public void chatTimeIsTimeTodayYesterdayMonthDayThisYearElseFullDate() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 9);
        c.set(Calendar.MINUTE, 5);
        // A time today shows as hour:minute, with the hour not zero-padded.
        assertEquals("9:05", DateUtils.formatChatTime(c.getTime()));

        int thisYear = c.get(Calendar.YEAR);
        c.add(Calendar.DAY_OF_YEAR, -1);
        // Yesterday is labelled 昨天 unless it falls in the previous year, where the full
        // year-month-day form applies instead.
        String yesterday = c.get(Calendar.YEAR) == thisYear ? "昨天"
                : c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DATE) + "日";
        assertEquals(yesterday, DateUtils.formatChatTime(c.getTime()));

        c.add(Calendar.DAY_OF_YEAR, -1);
        // Two days back gets the month-day form only within this year, so the check is skipped
        // across New Year.
        if (c.get(Calendar.YEAR) == thisYear) {
            assertEquals((c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DATE) + "日",
                    DateUtils.formatChatTime(c.getTime()));
        }
        // set keeps today's clock time and moves only the date, into another year, which gives the
        // full form.
        c.set(2020, Calendar.MARCH, 5);
        assertEquals("2020年3月5日", DateUtils.formatChatTime(c.getTime()));
        assertNull(DateUtils.formatChatTime(null));
    }

    @Test
    public void splitDateZeroPadsAndRollsAnOverflowingDay() {
        // A single-digit month and day come back zero-padded.
        assertEquals(new Triple<>("2024", "03", "05"), DateUtils.splitDate("2024-3-5"));
        // 2023 is not a leap year, so February 29 rolls over to March 1.
        assertEquals(new Triple<>("2023", "03", "01"), DateUtils.splitDate("2023-02-29"));
        // Blank text and text without dashes both give null.
        assertNull(DateUtils.splitDate("  "));
        assertNull(DateUtils.splitDate("5 March"));
    }
}
