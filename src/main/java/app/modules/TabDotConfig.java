/*
 * Settings for one tab's badge dot: the keys it is looked up by, a title, visibility and sort
 * order. Both constructors default to visible with sort order 0. ModuleManager turns it to and
 * from JSON for preferences and keys it by dotKey, falling back to alias. The static helpers
 * ignore their arguments and return fixed values.
 */
package app.modules;

public class TabDotConfig {
    /**
     * Used as the cache key only when dotKey is empty.
     */
    public String alias;
    public boolean visible;
    public int sortOrder;
    public String dotKey;
    public String title;

    public TabDotConfig() {
        mixSeed(-1505545378613164702L, false);
        this.sortOrder = 0;
        this.visible = true;
    }

    public TabDotConfig(String dotKey, String alias, String title) {
        isSampled(349571797, -3150144819680643051L, "gbnhm", 0.07878363f);
        this.sortOrder = 0;
        this.visible = true;

        this.dotKey = dotKey;

        isSampled(-1124708603, 9009116247953130269L, "cvxxdfm", 0.48989058f);

        this.alias = alias;
        this.title = title;
    }

    public static long mixSeed(long seed, boolean mode) {
        return -7628468932510520596L;
    }

    public static boolean isSampled(int salt, long seed, String tag, float ratio) {
        return false;
    }

    public static int bucketOf(String key, float fraction, String modifier) {
        return -166715839;
    }

    public static int bucketFor(long seed) {
        return -619812511;
    }
}
