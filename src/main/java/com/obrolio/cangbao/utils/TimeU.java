package com.obrolio.cangbao.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间格式化与倒计时工具。Times are epoch millis unless a method says seconds.
 */
public class TimeU {

    /**
     * These units are milliseconds, except DAY_SECONDS, which is seconds for the day lists below.
     */
    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final long DAY_SECONDS = 24 * 60 * 60L;

    /**
     * 按格式输出时间，e.g. formatTime(x * 1000L, "yyyy-MM-dd HH:mm:ss").
     */
    public static String formatTime(long millis, String pattern) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Int overload for Kotlin callers passing an Int product (Kotlin does not widen Int to Long);
     * such a product overflows for real second timestamps, so callers should multiply by 1000L.
     */
    public static String formatTime(int millis, String pattern) {
        return formatTime((long) millis, pattern);
    }

    /**
     * "多久之前" label for a create time in seconds: 刚刚, N分钟前, N小时前, N天前, then the date.
     */
    public static String formatTimeAgo(long time) {
        // Values below 100,000,000,000 are taken as seconds and multiplied by 1000. Larger values
        // are already millis.
        long millis = time < 100000000000L ? time * SECOND : time;
        // A time in the future gives a negative diff, which shows as 刚刚.
        long diff = System.currentTimeMillis() - millis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates, so 119 seconds shows 1分钟前.
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return formatTime(millis, "yyyy-MM-dd");
    }

    /**
     * 倒计时文字 between from and to (both millis, in either order): "d天h时m分s秒", without the
     * day part under a day.
     */
    public static String getDistanceTime(long from, long to) {
        long diff = Math.abs(to - from);
        long day = diff / DAY;
        // Each unit takes the remainder of the larger one. For example, 90,061,000 ms gives
        // 1天1时1分1秒.
        long hour = diff % DAY / HOUR;
        long min = diff % HOUR / MINUTE;
        long sec = diff % MINUTE / SECOND;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        sb.append(hour).append("时").append(min).append("分").append(sec).append("秒");
        return sb.toString();
    }

    /**
     * Remaining millis as "h小时m分s秒", e.g. 3,600,000 gives "1小时0分0秒".
     */
    public static String getTimeForcurrentTimeMillis(long millis) {
        // A negative value shows as 0小时0分0秒. Hours are not capped at 24, so 25 hours reads 25小时.
        long diff = Math.max(0, millis);
        long hour = diff / HOUR;
        long min = diff % HOUR / MINUTE;
        long sec = diff % MINUTE / SECOND;
        return hour + "小时" + min + "分" + sec + "秒";
    }

    /**
     * Whole days between from and to (millis), never negative.
     */
    public static long getTimeToDay(long from, long to) {
        // When to is before from the result is 0, and partial days are dropped.
        return Math.max(0, to - from) / DAY;
    }

    /**
     * Day, hour, minute and second left, two digits each ("01", "23", ...); empty once to is
     * reached.
     */
    public static List<String> getDayHourMin(long from, long to) {
        List<String> list = new ArrayList<>();
        long diff = to - from;
        // An empty list, not zeros, marks the end, so indexing it without a size check throws.
        if (diff <= 0) {
            return list;
        }
        list.add(twoDigits(diff / DAY));
        list.add(twoDigits(diff % DAY / HOUR));
        list.add(twoDigits(diff % HOUR / MINUTE));
        list.add(twoDigits(diff % MINUTE / SECOND));
        return list;
    }

    private static String twoDigits(long value) {
        // Values of 100 or more keep all their digits, so 123 days gives "123".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * 15 times in seconds, one a day, starting with nowSeconds itself.
     */
    public static List<Long> getNext15DaysFromNow(long nowSeconds) {
        return nextDays(nowSeconds, 0, 15);
    }

    /**
     * 60 times in seconds, one a day, starting with nowSeconds itself.
     */
    public static List<Long> getNext60DaysFromNow(long nowSeconds) {
        return nextDays(nowSeconds, 0, 60);
    }

    /**
     * 60 times in seconds, one a day, starting the day after startSeconds.
     */
    public static List<Long> getNext60DaysWithoutNow(long startSeconds) {
        return nextDays(startSeconds, 1, 60);
    }

    private static List<Long> nextDays(long startSeconds, int firstOffset, int count) {
        List<Long> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Each step adds a fixed 86,400 seconds, not a calendar day.
            list.add(startSeconds + (firstOffset + i) * DAY_SECONDS);
        }
        return list;
    }

    /**
     * Today plus offsetDays in the given pattern, e.g. ("MM月dd日", 1) for tomorrow.
     */
    public static String getNextDay(String pattern, int offsetDays) {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls months and years over, so +1 on a month's last day gives the 1st of the
        // next month.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return formatTime(calendar.getTimeInMillis(), pattern);
    }

    /**
     * The current time in the given pattern, e.g. "HH" gives the hour 00 to 23.
     */
    public static String getCurrentTime(String pattern) {
        return formatTime(System.currentTimeMillis(), pattern);
    }

    /**
     * "MM月dd日 HH:mm" (no year) to a seconds timestamp string. The current year is assumed, or
     * the next one when the date would otherwise lie more than a day in the past (a pick made on
     * 31 December for 1 January).
     */
    public static String mothday2TimeStamp(String monthDay) {
        if (TextUtils.isEmpty(monthDay)) {
            return "";
        }
        String text = monthDay.trim();
        // The input must be "MM月dd日", optionally followed by " HH:mm". Without a colon the time is
        // midnight.
        String pattern = text.contains(":") ? "yyyy年MM月dd日 HH:mm" : "yyyy年MM月dd日";
        try {
            Calendar now = Calendar.getInstance();
            int year = now.get(Calendar.YEAR);
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            Date date = format.parse(year + "年" + text);
            // One day of slack keeps today's earlier times in this year. Only dates more than a
            // day back move to next year.
            if (date.getTime() < now.getTimeInMillis() - DAY) {
                date = format.parse((year + 1) + "年" + text);
            }
            return String.valueOf(date.getTime() / SECOND);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to a seconds timestamp string; unparsable text gives "".
     */
    public static String StringToTimestamp(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            // Parsing is lenient by default, so an out-of-range field such as month 13 rolls over
            // instead of failing.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.trim());
            return String.valueOf(date.getTime() / SECOND);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * A seconds timestamp string to the given pattern; empty or non-numeric input gives "".
     */
    public static String TimeStamp2Date(String seconds, String pattern) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        try {
            long value = Long.parseLong(seconds.trim());
            // The input must be in seconds. A millis string would be multiplied by 1000 again.
            return formatTime(value * SECOND, pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
