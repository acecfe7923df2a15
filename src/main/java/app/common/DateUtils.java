/*
 * Static date helpers built on SimpleDateFormat and Calendar: format conversion, a chat-style
 * relative label, splitting a yyyy-MM-dd string into padded parts, and a random date within a year
 * range. Each call builds its own formatter or calendar, so no state is shared between calls.
 */
package app.common;

import kotlin.Triple;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class DateUtils {

    /**
     * A date format for the pattern in the device default locale.
     */
    public static DateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * Today's date in the given format.
     */
    public static String getToday(DateFormat format) {
        return format.format(new Date());
    }

    /**
     * Returns "" for null or empty input and also when parsing fails, so callers cannot tell bad
     * input from no input.
     */
    public static String convertFormat(String dateStr, String inputFormat, String outputFormat) {
        if (dateStr == null || dateStr.isEmpty()) {
            return "";
        }

        try {
            SimpleDateFormat inputSdf = new SimpleDateFormat(inputFormat, Locale.getDefault());
            SimpleDateFormat outputSdf = new SimpleDateFormat(outputFormat, Locale.getDefault());
            Date date = inputSdf.parse(dateStr);
            if (date != null) {
                return outputSdf.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 当天返回时间，昨天返回“昨天”，今年更早返回月日，其余返回年月日
     */
    public static String formatChatTime(Date date) {
        // Picks one of four forms by comparing year and day of year with now; a null date yields
        // null rather than "".
        if (date == null) {
            return null;
        }
        Calendar todayCal = Calendar.getInstance();
        Calendar otherCal = Calendar.getInstance();
        int today = todayCal.get(Calendar.DAY_OF_YEAR);
        int thisyear = todayCal.get(Calendar.YEAR);
        otherCal.setTime(date);
        int preyear = otherCal.get(Calendar.YEAR);
        int other = otherCal.get(Calendar.DAY_OF_YEAR);
        // The variable named hour holds the minute field, and only the minute is zero-padded, so
        // 9:05 in the morning renders as "9:05".
        int hour = otherCal.get(Calendar.MINUTE);
        String minute;
        if (hour < 10) {
            minute = otherCal.get(Calendar.HOUR_OF_DAY) + ":" + "0" + hour;
        } else {
            minute = otherCal.get(Calendar.HOUR_OF_DAY) + ":" + hour;
        }
        int month = otherCal.get(Calendar.MONTH);
        int day = otherCal.get(Calendar.DATE);
        int days = otherCal.get(Calendar.DAY_OF_WEEK);

        if (today == other && thisyear == preyear) {
            return minute;
        }
        // Both the day-difference checks require the same year, so Dec 31 seen on Jan 1 falls
        // through to the full year-month-day form instead of "昨天".
        if (today - other == 1 && thisyear == preyear) {
            return "昨天";
        }
        // A later day in the current year gives a negative difference and also reaches the final
        // full-date return.
        if (today - other > 1 && thisyear == preyear) {
            return (month + 1) + "月" + day + "日";
        }
        return preyear + "年" + (month + 1) + "月" + day + "日";
    }

    /**
     拆分日期字符串为年、月、日三个部分

     @param date 日期字符串，应该符合特定格式
     @return 返回一个包含年、月、日的三元组, 如果日期为空，则返回空
     */
    @SuppressLint("DefaultLocale")
    public static Triple<String, String, String> splitDate(String date) {
        if (date == null || date.trim().isEmpty()) {
            return null;
        }
        // The formatter is lenient by default, so "2024-13-01" parses and rolls over to January
        // 2025 instead of throwing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = sdf.parse(date);
            Calendar instance = Calendar.getInstance();
            instance.setTime(d);
            // Each part is zero-padded, so "2024-3-5" becomes ("2024", "03", "05"); a parse
            // failure returns null, the same as empty input.
            return new Triple<>(String.format("%04d", instance.get(Calendar.YEAR)), String.format("%02d", instance.get(Calendar.MONTH) + 1),
                    String.format("%02d", instance.get(Calendar.DAY_OF_MONTH)));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String randomDate(int beginYear, int endYear, DateFormat format) {
        Random rand = new Random();
        Calendar instance = Calendar.getInstance();
        // The year range is inclusive: 2000 to 2005 gives nextInt(6) + 2000; endYear must not be
        // below beginYear or nextInt gets a non-positive bound and throws.
        int year = rand.nextInt(endYear - beginYear + 1) + beginYear;
        int month = rand.nextInt(12);
        // The day is set to 1 first so getActualMaximum measures the chosen month; if today's day
        // (for example 31) were kept, February would roll into March and report the wrong maximum.
        instance.set(year, month, 1);
        // The day is drawn from 1 to the month's length; the time of day stays at the current
        // time.
        instance.set(year, month, rand.nextInt(instance.getActualMaximum(Calendar.DAY_OF_MONTH)) + 1);
        Date date = instance.getTime();
        return format.format(date);
    }

    /** The time (milliseconds since the epoch) in the given pattern, in the device's locale. */
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
