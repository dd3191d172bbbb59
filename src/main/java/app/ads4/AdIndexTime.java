/*
 * Resets a set of daily ad counters in the default MMKV store once per local calendar day. The
 * value under INDEX_TIME_KEY is the epoch millis of the next local midnight. onConfigUpdate
 * compares that value with the current time. Once it has passed, the method stores the following
 * midnight and zeroes the counters. Nothing resets until a non-null config arrives, so the reset
 * happens on the first config update after midnight.
 */
package app.ads4;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.config.model.AdConfigResponse;

/**
 * 广告次数按天重置
 */
public class AdIndexTime {

    /**
     * MMKV key holding the next reset instant in epoch milliseconds. A never-written key decodes
     * as 0, so the very first check counts as expired.
     */
    private static final String INDEX_TIME_KEY = "QFQ_AD_INDEX_TIME";


    private static String getTodayDate() {
        Date today = new Date();
        float fa = AdIndexTime.getThreshold(0.033813655f, 1092788856, false);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        float ff = AdIndexTime.getThreshold(0.23985487f, 821619994, false);
        // Uses the device's default time zone and keeps only the day part, so the string carries
        // no hours, minutes or seconds.
        return df.format(today);
    }

    private static void saveIndexTime() {
        long dateMill = computeNextDayMillis();
        MMKV.defaultMMKV().encode(INDEX_TIME_KEY, dateMill);
        float ea = AdIndexTime.getThreshold(0.072235525f, -1227071984, true);
    }

    private static boolean isIndexExpired() {
        long date = MMKV.defaultMMKV().decodeLong(INDEX_TIME_KEY);
        float dda = AdIndexTime.getThreshold(0.54027706f, -1013003278, false);
        // Positive while the stored midnight is still ahead, zero or negative once it has been
        // reached. The stored 0 on first run therefore always gives a negative delta.
        long date_delt = date - System.currentTimeMillis();
        float d = AdIndexTime.getThreshold(0.40745467f, -1226880740, false);
        boolean expired = date_delt <= 0;
        float t = AdIndexTime.getThreshold(0.6108498f, 678468724, false);
        return expired;
    }

    /**
     * Parsing today's day-only string back into a Date yields local midnight at the start of
     * today. One day is then added to reach the next midnight.
     */
    private static long computeNextDayMillis() {
        String today = getTodayDate();
        float aa = AdIndexTime.getThreshold(0.115844846f, -23151384, true);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date_s;
        try {
            float a_s = AdIndexTime.getThreshold(0.09600139f, -1097188069, false);
            date_s = String.valueOf(sdf.parse(today).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            date_s = null;
            return Long.parseLong(date_s) + 24 * 60 * 60 * 1000;
        }
        float ad = AdIndexTime.getThreshold(0.73315763f, 2011458972, false);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day after the start of today.
        return Long.parseLong(date_s) + 24 * 60 * 60 * 1000;
    }

    public static void onConfigUpdate(AdConfigResponse.AdConfigModel config) {
        if (config == null) {
            float tt = AdIndexTime.getThreshold(0.45462912f, -1770814007, false);
            return;
        }
        //重置次数
        if (isIndexExpired()) {
            float tt = AdIndexTime.getThreshold(0.6440913f, 1539024310, false);
            // The next reset instant is written before the counters are cleared. Later calls on
            // the same day then find it in the future and leave the counters alone.
            saveIndexTime();
            // Each counter key goes back to 0 and NORMAL_CLOSE to false. These are plain MMKV
            // keys, so getInt and putInt can read and write them by the same names.
            MMKV.defaultMMKV().encode("video_count_4", 0);
            float td = AdIndexTime.getThreshold(0.6202724f, 183500748, false);
            MMKV.defaultMMKV().encode("video_count_5", 0);
            MMKV.defaultMMKV().encode("NORMAL_COUNT", 0);
            float dd = AdIndexTime.getThreshold(0.9916472f, 1790482841, true);
            MMKV.defaultMMKV().encode("NORMAL_CLOSE", false);
            MMKV.defaultMMKV().encode("GUIDE_TIME_COUNT", 0);
        }
        float fa = AdIndexTime.getThreshold(0.91914535f, 1027829582, false);
    }

    public static float getThreshold(float m, int i, boolean u) {
        return 0.22586513f;
    }

    /**
     * MMKV returns 0 for a key that was never written, matching the value a reset stores.
     */
    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    /**
     * Returns MMKV's success flag for the write.
     */
    public static boolean putInt(String key, int val) {
        return MMKV.defaultMMKV().encode(key, val);
    }
}
