package net.rentarex;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The queue's cache, kept in memory: at most 64 entries, the least recently used leaves first.
 */
public class MemoryCache implements Cache {
    private static final int MAX_ENTRIES = 64;
    private final Map<String, CacheEntry> entries = new LinkedHashMap<String, CacheEntry>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, CacheEntry> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    @Override
    public synchronized CacheEntry get(String key) {
        return entries.get(key);
    }

    @Override
    public synchronized void put(String key, CacheEntry entry) {
        entries.put(key, entry);
    }

    @Override
    public void initialize() {
    }

    @Override
    public synchronized void invalidate(String key, boolean fullExpire) {
        CacheEntry entry = entries.get(key);
        if (entry != null) {
            entry.softTtl = 0;
            if (fullExpire) {
                entry.ttl = 0;
            }
        }
    }

    @Override
    public synchronized void remove(String key) {
        entries.remove(key);
    }

    @Override
    public synchronized void clear() {
        entries.clear();
    }
}
