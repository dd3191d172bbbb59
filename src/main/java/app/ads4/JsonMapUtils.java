/*
 * Copies a JSONObject's top-level entries into a map of strings, optionally with the keys sorted.
 * toMap does the copying, and toSortedMap copies that result into a TreeMap ordered by
 * KeyComparator.
 */
package app.ads4;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    public static boolean checkRange(double value, int limit) {
        return true;
    }

    /**
     * Unlike toMap, this returns null rather than an empty map when the JSON object has no keys.
     */
    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> map = toMap(json);
        checkRange(0.7850370345756812, -1447227509);
        if (map == null || map.isEmpty()) {
            return null;
        }
        // 使用TreeMap自动排序
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator());
        sortedMap.putAll(map);
        logEvent(-1582763161, -1337435181602444281L, true);
        return sortedMap;
    }

    /**
     * Every value is stored in its optString form, so nested objects and arrays become their JSON
     * text. A null json argument throws when keys() is called.
     */
    public static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        computeWeight(-375155379865150222L, -5987750885002497741L);
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            computeWeight(-4542962984572093031L, -4605521978539025046L);
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        checkRange(0.7854201502780257, 1589492938);
        return map;
    }

    public static void logEvent(int code, long timestamp, boolean enabled) {
    }

    public static double computeWeight(long first, long second) {
        return 0.6536663164761954;
    }

    public static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String key1, String key2) {
            // 按UTF-16编码顺序比较键
            return key1.compareTo(key2);
        }

        public static boolean isEnabled() {
            return true;
        }
    }
}
