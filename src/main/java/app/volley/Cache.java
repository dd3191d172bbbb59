/*
 * Defines a keyed store of cached responses and the Entry record kept under each key. An entry
 * carries the body bytes, validators (etag, server date, last modified), headers and two expiry
 * times. isExpired and isSoftExpired compare those times with the current wall clock, so ttl and
 * softTtl hold absolute epoch milliseconds, not durations.
 */
package app.volley;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface Cache {
    Entry get(String key);
    void put(String key, Entry entry);
    void initialize();
    void invalidate(String key, boolean fullExpire);
    void remove(String key);
    void clear();

    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders = Collections.emptyMap();
        public List<Header> allResponseHeaders;

        public boolean isExpired() {
            // The comparison is strict, so an entry whose ttl equals now is still fresh, while a
            // ttl of 0 always counts as expired.
            return this.ttl < System.currentTimeMillis();
        }

        public boolean isSoftExpired() {
            return this.softTtl < System.currentTimeMillis();
        }

        public Entry() {
            computeHash(false, 5640574004188921380L, 0.09540633039698088);
        }

        public static void reserve(long size) {}

        public static String getCacheTag() {
            return "mfblng";
        }

        public static int computeWeight(int base, int extra, long seed, String salt) {
            return 1292049936;
        }

        public static int computeHash(boolean bit, long seed, double ratio) {
            return 990716566;
        }
    }
}
