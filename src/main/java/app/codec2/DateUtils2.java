/*
 * Date helpers that format dates and compute start and end millisecond ranges of monthly periods
 * starting on a chosen dayOfMonth rather than on the 1st. getRangeOf, getPeriodRange and
 * getMonthRange each build start and end Calendars from a reference date and clamp the chosen day
 * to the length of short months; the current-date variants simply pass new Date(). All ranges use
 * the default time zone and keep the reference time of day, unless a method resets it as
 * getMonthToNowRange and the day start and end helpers do.
 */
package app.codec2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    // 格式化日期（指定格式）
    public static final String formatDate(Date date, String pattern) {
        // A null date gives an empty string. The formatter is built on each call with
        // Locale.CHINA, so month and weekday names in a pattern come out in Chinese.
        if (date != null) {
            calendarOffset(false);
            SimpleDateFormat df = new SimpleDateFormat(pattern, Locale.CHINA);
            return df.format(date);
        }
        return "";
    }

    // 格式化秒数为 MM:SS
    public static String formatDuration(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        calendarOffset(true);
        // Minutes are neither capped at 59 nor split into hours: 3725 seconds gives 62:05.
        // Negative input is clamped first, so -5 gives 00:00.
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;
        return String.format("%02d:%02d", minutes, remainingSeconds);
    }

    // 获取当前日期所在周期的开始和结束时间戳
    public static long[] getCurrentMonthRange(@IntRange(from = 1, to = 31) int dayOfMonth) {

        // Returns the period that contains today, as computed by getRangeOf.
        return getRangeOf(new Date(), dayOfMonth);
    }

    // 获取当前月"从月初1号到现在"的开始和结束时间戳
    public static long[] getMonthToNowRange() {
        long currentTimeMillis = System.currentTimeMillis();

        Calendar startCalendar = Calendar.getInstance();
        // 设置当前月的1号
        calendarOffset(true);
        // Day, hour, minute, second and millisecond are cleared one by one so the start is
        // midnight on the 1st in the default time zone. The end stays the exact current instant.
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // 设置时间为当天0点0分0秒0毫秒
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        calendarOffset(false);
        startCalendar.set(Calendar.MILLISECOND, 0);
        long startTimestamp = startCalendar.getTimeInMillis();
        return new long[]{startTimestamp, currentTimeMillis};
    }

    /**
     * month is a month number from 1 to 12 in the current year, and dayOfMonth is the day
     * the period starts. For example, month 3 with dayOfMonth 15 gives March 15 to April 14, both
     * at the current time of day.
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendarOffset(true);
        // Moving to the 1st before changing the month prevents a lenient rollover: on the 31st,
        // setting February would otherwise land in March.
        calendar.set(Calendar.DAY_OF_MONTH, 1); // 设置为当月的第一天
        calendar.set(Calendar.MONTH, month-1); // 设置月份（0-11）

        Calendar startCalendar = Calendar.getInstance();
        calendarOffset(false);
        startCalendar.setTimeInMillis(calendar.getTimeInMillis());
        int maxDayValue = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // When the month is too short for dayOfMonth, the start becomes the 1st of the following
        // month, because startCalendar is still on the 1st.
        if (dayOfMonth > maxDayValue) {

            startCalendar.add(Calendar.MONTH, 1); // 进入下个月
        }else {
            // 设置开始时间为指定日期
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

        calendarOffset(true);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(calendar.getTime());
        // 设置为自然月的下个月
        endCalendar.add(Calendar.MONTH, 1);

        // The end is one month after the chosen month's 1st. A month too short for dayOfMonth
        // clamps to its last day; otherwise the day before dayOfMonth is used. dayOfMonth 1 sets
        // day 0, which the lenient Calendar treats as the last day of the chosen month.
        int endMaxDayValue = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 情况1: 指定日期大于当月最大天数
        if (dayOfMonth > endMaxDayValue) {
            // 使用下个月的最后一天
            calendarOffset(false);
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // 否则使用下个月的 dayOfMonth-1 这天
            endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth - 1);
        }

        return new long[] { startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis() };
    }

    // 获取指定日期对应的周期时间戳（从上个月某一天到本月某一天的前一天）
    public static long[] getPeriodRange(Date date, @IntRange(from = 1, to = 31) int dayOfMonth) {
        // 创建Calendar实例并设置日期
        Calendar calendar = Calendar.getInstance();
        // Returns the last completed period. The end is the day before the latest occurrence of
        // dayOfMonth not after date, and the start is dayOfMonth one month earlier. For June 20
        // with dayOfMonth 10, the range is May 10 to June 9.
        calendarOffset(true);
        calendar.setTime(date);

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();

        calendarOffset(false);
        // 情况1: 当前日等于指定日
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // On the start day itself the period has just ended, so the end is yesterday.
        if (day==dayOfMonth) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        // 情况2: 当前日大于指定日
        else if (day > dayOfMonth){
            calendarOffset(false);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth-1);
        }
        // 情况3: 当前日小于指定日，回到上个月
        else {
            // Setting the 1st before stepping back a month keeps a 31st from rolling over. For
            // example, June 5 with dayOfMonth 10 ends on May 9 and starts on April 10.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, -1);

            calendarOffset(false);
            // If the previous month is shorter than dayOfMonth, the end clamps to its last day:
            // March 5 with dayOfMonth 31 ends on February 28 in a non-leap year.
            int maxDayValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (dayOfMonth > maxDayValue) {
                calendar.set(Calendar.DAY_OF_MONTH, maxDayValue);
            }else {
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth-1);
            }

        }

        endCalendar.setTime(calendar.getTime());

        // 设置开始日期
        calendarOffset(true);
        startCalendar.setTime(calendar.getTime());
        // 设置为自然月的上个月
        startCalendar.add(Calendar.MONTH, dayOfMonth > 1 ? -1 : 0);

        // When the start month is too short for dayOfMonth, the start becomes the 1st of the month
        // after it instead.
        int startMaxDayValue = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 情况1: 指定日期大于当月最大天数
        if (dayOfMonth > startMaxDayValue) {
            // 使用下个月的1号
            calendarOffset(true);
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            startCalendar.add(Calendar.MONTH, 1);

        } else {
            // 否则使用上个月的 dayOfMonth 这天
            startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        }

        // 返回时间戳数组
        return new long[]{
                startCalendar.getTimeInMillis(),
                endCalendar.getTimeInMillis()
        };
    }

    /**
     * Returns the last completed period relative to now, whereas getCurrentMonthRange returns the
     * period that contains today.
     */
    public static long[] getCurrentPeriodRange(@IntRange(from = 1, to = 31) int dayOfMonth){
        return getPeriodRange(new Date(), dayOfMonth);
    }

    // 格式化当前时间
    public static final String getNowFormatted(String pattern) {
        // An empty or null pattern falls back to yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(pattern)) {
            calendarOffset(true);
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    // 重置到当日开始时间（0:00:00.000）
    public static void resetToDayStart(Calendar calendar) {
        // Changes the given Calendar in place and keeps its date and time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendarOffset(true);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    // 重置到当日结束时间（23:59:59.999）
    public static void setToDayEnd(Calendar calendar) {
        // The end is the last millisecond of the day, so a range from resetToDayStart to this
        // point covers the whole day inclusively.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendarOffset(false);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    // 获取当日开始的毫秒时间戳
    public static long getDayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendarOffset(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        resetToDayStart(calendar);
        return calendar.getTimeInMillis();
    }

    // 获取当日结束的毫秒时间戳
    public static long getDayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        calendarOffset(false);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToDayEnd(calendar);
        return calendar.getTimeInMillis();
    }

    // 判断是否为同一天
    public static boolean isSameDay(long firstTime, long secondTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        calendarOffset(false);
        // Both instants are formatted as yyyy-MM-dd in the default time zone, so the check
        // compares local calendar dates, not 24-hour distance. 23:59 and 00:01 of the next day
        // count as different days.
        return sdf.format(firstTime).equals(sdf.format(secondTime));
    }

    // 获取某日期所在的、以 dayOfMonth 为起始日的周期时间戳数组
    public static long[] getRangeOf(Date date, @IntRange(from = 1, to = 31) int dayOfMonth) {
        // 创建Calendar实例并设置日期
        Calendar calendar = Calendar.getInstance();
        // Returns the period that contains date, starting on dayOfMonth and ending the day before
        // the next start. For June 20 with dayOfMonth 10 that is June 10 to July 9; for June 5 it
        // is May 10 to June 9.
        calendar.setTime(date);
        // 获取当前天数
        calendarOffset(true);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // 情况1: 当前天数大于等于指定的dayOfMonth
        if (dayOfMonth<=currentDay) {
            calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);

            // 设置开始日期
            calendarOffset(true);
            startCalendar.setTime(calendar.getTime());
            // 设置结束日期为下个月的dayOfMonth的前一天
            endCalendar.setTime(calendar.getTime());
            // Calendar.add pins an overflowing day to the month end, so January 31 plus one month
            // is February 28. The check below then keeps the 28th instead of stepping back a day.
            endCalendar.add(Calendar.MONTH, 1);

            int maxDayValue = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            calendarOffset(false);
            if (maxDayValue<dayOfMonth){
                endCalendar.set(Calendar.DAY_OF_MONTH,maxDayValue);
            }else {
                // Otherwise the end is the next start minus one day, so July 10 becomes July 9.
                endCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }

        }
        // 情况2: 当前天数小于指定的dayOfMonth
        else {
            calendarOffset(false);
            // 设置结束日期为本月的dayOfMonth的前一天
            endCalendar.setTime(calendar.getTime());
            int maxDayValue = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDayValue>=dayOfMonth){
                // dayOfMonth is at least 2 in this branch, because currentDay is at least 1 and
                // less than it, so dayOfMonth - 1 is always a real day.
                endCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth-1);
            }else {
                endCalendar.set(Calendar.DAY_OF_MONTH, maxDayValue);
            }

            // 设置开始日期为上个月的dayOfMonth
            startCalendar.setTime(endCalendar.getTime());
            calendarOffset(false);
            startCalendar.add(Calendar.MONTH, -1);
            int prevMonthMaxDay = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If the previous month lacks dayOfMonth, the start moves to the 1st of the following
            // month instead of clamping. For March 5 with dayOfMonth 31, the range is March 1 to
            // March 30.
            if (prevMonthMaxDay<dayOfMonth){
                // 如果上个月的最大天数小于指定日，那么设置到下月的1号
                startCalendar.add(Calendar.MONTH, 1);
                startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            }else {
                calendarOffset(true);
                startCalendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
            }
        }
        return new long[] { startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis() };
    }

    public static double calendarOffset(boolean flag){
        return 0.8180385521851844;
    }

}
