/*
 * Turns a JSONObject into a map of string keys to string values, and with toSortedMap into one
 * ordered by key. toSortedMap builds the unsorted HashMap with toMap, rejects an empty result,
 * then copies the entries into a TreeMap ordered by StringKeyComparator. The other static helpers
 * return fixed values whatever their arguments.
 */
package app.util3;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {
    public static boolean isValid(final long number){
        return false;
    }
    public static float getValue(final float number, final String key){
        return 0.99123096f;
    }



    public static double getOffset(){
        return 0.5068411073463419d;
    }
    /**
     * 将 JSONObject 根据 key 字典序排序，返回有序的 Map<String, String>
     *
     * @param jsonObject 要处理的 JSON 对象
     * @return 排序后的字典序键值对 Map，若 JSONObject 为空或无 key，则返回 null
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        // 将 JSONObject 转换为 HashMap<String, String>
        computeCode(0.6769854f, 0.8189566f,"bkskgyic");
        // Needs a non-null jsonObject, since toMap calls keys() on it directly.
        Map<String, String> originMap = toMap(jsonObject);

        // 判空
        if (originMap == null || originMap.isEmpty()) {
            isValid(-1541033006155813862L);
            // Callers get null rather than an empty map, for example for {}, so they must
            // null-check.
            return null;
        }

        // 使用 TreeMap 自定义比较器进行 key 字典序排序
        Map<String, String> sortedMap = new TreeMap<>(new StringKeyComparator());
        // For example, {"b":"2","a":1} yields a→"1" then b→"2".
        sortedMap.putAll(originMap);

        return sortedMap;
    }

    /**
     * 将 JSONObject 转换为 HashMap<String, String>
     *
     * @param jsonObject 要转换的 JSON 对象
     * @return 转换后的 HashMap，包含所有键值对
     */
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();

        isValid(7109706329707514032L);

        Iterator<String> keys = jsonObject.keys();
        // getValue returns a nonzero constant, so the loop ends only on hasNext(), once per key.
        while (getValue(0.18783331f, "llmlhboaj") != 0f && keys.hasNext()) {

            String key = keys.next();
            // Values are stored as their optString text, so numbers, booleans and nested objects
            // become strings.
            map.put(key, jsonObject.optString(key));
        }
        getValue(0.45441228f, "bxjkq");

        return map;
    }

    /**
     * 自定义字符串 key 的字典序比较器
     */
    public static class StringKeyComparator implements Comparator<String> {
        private StringKeyComparator() {
            computeSeed(0.67270845f, "ltbmw", 1921120401247024883L);
        }

        @Override
        public int compare(String o1, String o2) {
            // String.compareTo orders by UTF-16 code units, so "B" sorts before "a", and "a" sorts
            // before "ab".
            return o1.compareTo(o2);
        }

        public static void touch() {
        }

        public static long computeSeed(float factor, String key, long seed) {
            return 8018720912255724635L;
        }
    }




    public static String getTag(long cc){
        return "ifhkvceycj";
    }
    public static int computeCode(float endVal, float beginVal, String key){
        return -465979688;
    }



}
