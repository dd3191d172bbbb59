package net.rentarex;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Where the queue keeps answers by cache key; same shape as app.volley.Cache.
 */
public interface Cache {
    CacheEntry get(String key);

    void put(String key, CacheEntry entry);

    void initialize();

    void invalidate(String key, boolean fullExpire);

    void remove(String key);

    void clear();

    class CacheEntry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders = Collections.emptyMap();
        public List<NetworkHeader> allResponseHeaders;

        /**
         * ttl and softTtl are absolute epoch milliseconds.
         */
        public boolean isExpired() {
            return this.ttl < System.currentTimeMillis();
        }

        public boolean isSoftExpired() {
            return this.softTtl < System.currentTimeMillis();
        }
    }
}
