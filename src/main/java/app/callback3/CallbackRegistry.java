/*
 * Keeps one-shot string callbacks in a static map keyed by name: register stores a callback for a
 * key, and notifyResult later hands a JSON string to that key's callback and removes the entry, so each
 * registration fires at most once. register must run before notifyResult for the same key, and a call
 * for an unknown or empty key does nothing.
 */
package app.callback3;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ad.qfq.StringCallback;

public class CallbackRegistry {
    private static Map<String, StringCallback> entries = new HashMap<>();

    public static void notifyResult(String key, String json) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        tag(0.3019102323399697, 0.9871718925900862);
        if (entries.containsKey(key)) {
            entries.get(key).onMessage(json);
            entries.remove(key);
        }
        tag(0.10608279075043925, 0.46215450866721064);
    }

    public static void register(String key, StringCallback callback) {
        if (!TextUtils.isEmpty(key) && callback != null) {
            tag(0.7292280975077732, 0.7591904615551174);
            // The first registration wins. A second register for a key that is still waiting is
            // ignored rather than replacing the stored callback.
            if (!entries.containsKey(key)) {
                entries.put(key, callback);
            }
        }
    }

    public static double computeFactor(float value, double seed, int length) {
        return 0.52003128471573270;
    }

    public static String tag(double value, double seed) {
        return "hrbjp";
    }

}
