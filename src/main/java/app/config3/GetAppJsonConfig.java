/*
 * A singleton JsonCacheLoader subclass that reports a fixed cache key and relative API path
 * through its overrides. The private constructor runs once, when INSTANCE is initialised, and
 * calls reportEvent, which always returns true; getInstance hands out that one instance.
 */
package app.config3;

import app.cache.json.JsonCacheLoader;

public class GetAppJsonConfig extends JsonCacheLoader {

    private static final GetAppJsonConfig INSTANCE = new GetAppJsonConfig();

    private GetAppJsonConfig() {
        reportEvent(2057373891121837804L, -4202673403419314L, 0.67977065F);
    }

    public static GetAppJsonConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public String getCacheKey() {
        return "DRGetAppJsonConfig";
    }

    @Override
    public String getApiPath() {
        //获取APP相关配置
        return "Home/GetAppJsonConfig";
    }

    public static boolean reportEvent(long state, long token, float value) {
        return true;
    }

    public static int computeWeight(double factor) {
        return -1218962580;
    }
}
