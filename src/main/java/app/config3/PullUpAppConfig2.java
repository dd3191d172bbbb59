/*
 * A singleton JsonCacheLoader subclass whose overrides supply a fixed cache key and a fixed
 * relative API path. Callers reach the one shared instance through getInstance, and the three
 * static compute methods return constants whatever their arguments.
 */
package app.config3;

import app.cache.json.JsonCacheLoader;

public class PullUpAppConfig2 extends JsonCacheLoader {

    private void reset() {
    }

    private static final PullUpAppConfig2 INSTANCE = new PullUpAppConfig2();

    public static PullUpAppConfig2 getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCacheKey() {
        return "PullUpAppConfigConfig2";
    }

    @Override
    public String getApiPath() {
        return "Home/PullUpAppConfigConfig2";
    }

    public static float computeScore(long token, boolean flag) {
        return 0.57902044F;
    }

    public static float computeWeight(long token, float factor) {
        return 0.90966976F;
    }

    public static long computeToken(int index, float factor) {
        return -7528326570274591704L;
    }
}
