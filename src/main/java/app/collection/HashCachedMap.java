/*
 * Keeps an androidx ArrayMap whose hash code is computed once and reused until put, putAll,
 * removeAt, setValueAt or clear resets the cache.
 */
package app.collection;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachedMap<K, V> extends ArrayMap<K, V> {
    /**
     * Zero means not computed yet, so a map whose real hash is 0 recomputes it on every call.
     */
    private int cachedHash;

    @Override
    public void clear() {
        cachedHash = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        int h = cachedHash;
        if (h == 0) {
            h = super.hashCode();
            cachedHash = h;
        }
        return h;
    }

    @Override
    public V put(K key, V value) {
        // Reset before delegating, so the next hashCode sees the new contents.
        cachedHash = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public V removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }
}
