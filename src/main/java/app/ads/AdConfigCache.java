package app.ads;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import ad.config.model.AdConfigResponse;

/**
 * Counters of the ad config lookup (rotation and priority positions), kept in MMKV; the daily
 * video counts are reset on the first config of a new day.
 */
public class AdConfigCache {

    private static final String INDEX_TIME_KEY = "QFQ_AD_INDEX_TIME";

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    public static boolean putInt(String key, int val) {
        return MMKV.defaultMMKV().encode(key, val);
    }

    public static void resetDailyCounters(AdConfigResponse.AdConfigModel config) {
        if (config == null) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        if (mmkv.decodeLong(INDEX_TIME_KEY) - System.currentTimeMillis() <= 0) {
            Calendar next = Calendar.getInstance();
            next.set(Calendar.HOUR_OF_DAY, 0);
            next.set(Calendar.MINUTE, 0);
            next.set(Calendar.SECOND, 0);
            next.set(Calendar.MILLISECOND, 0);
            next.add(Calendar.DAY_OF_MONTH, 1);
            mmkv.encode(INDEX_TIME_KEY, next.getTimeInMillis());
            mmkv.encode("video_count_4", 0);
            mmkv.encode("video_count_5", 0);
            mmkv.encode("NORMAL_COUNT", 0);
            mmkv.encode("NORMAL_CLOSE", false);
            mmkv.encode("GUIDE_TIME_COUNT", 0);
        }
    }
}
