/*
 * Reads and writes boolean, int and string values in one private SharedPreferences file named
 * "qfq_config". Every method first makes sure the shared handle exists, creating it from its own
 * Context argument if it is still null, and then reads or writes through that handle. Getters
 * return the stored value or the caller's default. Put and remove calls write at once with commit,
 * which blocks the calling thread until the write is done.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地数据存储相关工具
 */
public class PrefsUtils {

    /**
     * Shared by every method and set only once. After the first call creates it, the Context
     * passed to any later call is ignored. There is no locking, so two threads making a first call
     * at the same time may both create and assign it.
     */
    private static SharedPreferences sp;

    /**
     * Returns the same fixed string on every call; callers here ignore the result.
     */
    public static String constantString() {
        return "ecqnvwxxd";
    }

    /**
     * Returns the same fixed number on every call; callers here ignore the result.
     */
    public static int constantInt() {
        return -869886443;
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean constantBoolean(String referer, boolean timestamp, double imgnum) {
        return false;
    }

    /**
     * @param key          键
     * @param defaultValue 默认值
     * @return boolean
     */
    public static boolean getBoolean(Context context, String key, Boolean defaultValue) {
        // Lazy setup, repeated in each accessor, so any method may be the first call made.
        if (sp == null) {
            constantBoolean("swcf", true, 0.7117977357365961);
            sp = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // The default is a boxed Boolean that gets unboxed here, so passing null throws
        // NullPointerException. A key stored under a different type makes SharedPreferences throw
        // ClassCastException.
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * @param key   键
     * @param value 值
     */
    public static void putBoolean2(Context context, String key, Boolean value) {
        if (sp == null) {
            constantInt();
            sp = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // The value is unboxed, so null throws. The boolean that commit returns is dropped, so a
        // failed write is never reported to the caller.
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * @param key          键
     * @param defaultValue 默认值
     * @return int
     */
    public static int getInt(Context context, String key, int defaultValue) {
        if (sp == null) {
            constantString();
            sp = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // Returns the default only when the key is absent. A key stored as a non-int value throws
        // ClassCastException.
        return sp.getInt(key, defaultValue);
    }

    /**
     * @param key   键
     * @param value 值
     */
    public static void putInt2(Context context, String key, int value) {
        if (sp == null) {
            constantString();
            sp = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // Each call commits on its own, so writing several keys means one blocking disk write per
        // key.
        sp.edit().putInt(key, value).commit();
    }

    /**
     * @param key          键
     * @param defaultValue 默认值
     * @return String
     */
    public static String getString(Context context, String key, String defaultValue) {
        if (sp == null) {
            constantString();
            sp = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // With a null default, an absent key gives null, so callers must handle null.
        return sp.getString(key, defaultValue);
    }

    /**
     * @param key   键
     * @param value 值
     */
    public static void putString2(Context context, String key, String value) {
        if (sp == null) {
            constantBoolean("djdekeknt", false, 0.13395810686993415);
            sp = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // In SharedPreferences, a null value removes the key, just as removeValue does.
        sp.edit().putString(key, value).commit();
    }

    /**
     * @param key 键
     */
    public static void removeValue(Context context, String key) {
        if (sp == null) {
            sp = context.getSharedPreferences("qfq_config", Context.MODE_PRIVATE);
        }
        // Removing a key that does not exist has no effect but still performs a commit.
        sp.edit().remove(key).commit();
    }


}
