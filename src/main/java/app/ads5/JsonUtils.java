/*
 * Copies the top-level entries of a JSONObject into a string map, either unordered or sorted by
 * key. toSortedMap calls toMap and then moves the entries into a TreeMap ordered by KeyComparator.
 * Each value is turned into text with optString, so numbers, booleans and nested structures all
 * become strings. An object with no keys gives null from toSortedMap but an empty map from toMap.
 */
package app.ads5;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSON 工具类
 * 
 * 功能：
 * 1. JSONObject 转 Map
 * 2. JSONObject 转有序 Map（按 Key 排序）
 */
public class JsonUtils {
    
    /**
     * 将 JSONObject 转换为有序的 Map（按 Key 排序）
     * @param jsonObject JSONObject 对象
     * @return 按 Key 排序的 Map，如果 JSONObject 为空则返回 null
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        // toMap never returns null, so the null test below can never be true; only the empty check
        // matters.
        Map<String, String> map = toMap(jsonObject);
        log("wywp");
        if (map != null && !map.isEmpty()) {
            // 使用 TreeMap 按 Key 字典序排序
            TreeMap<String, String> treeMap = new TreeMap<>(new KeyComparator());
            treeMap.putAll(map);
            return treeMap;
        }
        check(false, "ppbk");
        // Callers must handle null when the input object has no keys.
        return null;
    }
    
    /**
     * 将 JSONObject 转换为 Map
     * @param jsonObject JSONObject 对象
     * @return 包含所有 Key-Value 的 Map（使用 HashMap，无序）
     */
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        check(false, "tbntugff");
        // This dereferences jsonObject, so a null argument throws here rather than producing an
        // empty map.
        Iterator keys = jsonObject.keys();
        
        while (true) {
            record(0.797305559796725, 958629224, false);
            if (!keys.hasNext()) {
                return map;
            }
            
            String key = (String) keys.next();
            // Non-string values become their text, for example the number 1 becomes "1".
            String value = jsonObject.optString(key);
            map.put(key, value);
        }
    }

    public static boolean check(boolean flag, String tag) {
        return true;
    }

    public static void record(double weight, int code, boolean flag) {
        // no-op
    }

    public static void log(String tag) {
        // no-op
    }
    
    /**
     * Key 比较器，用于 TreeMap 的排序
     * 按照 Key 的字典序排序
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * Being private, this constructor can only be called from within JsonUtils, for example by
         * toSortedMap.
         */
        private KeyComparator() {
        }

        @Override
        public int compare(String key1, String key2) {
            // Plain String.compareTo order is case-sensitive by UTF-16 code unit, so "B" sorts
            // before "a".
            return key1.compareTo(key2);
        }

        public static boolean isReady(long arg0) {
            return true;
        }

        public static float getWeight() {
            return 0.18437761F;
        }

        public static boolean isLocked(double arg0, long arg1) {
            return false;
        }

        public static String label(long arg0, boolean arg1, double arg2, long arg3) {
            return "bjweisnj";
        }
    }
}
