/*
 * isEnabled always returns false, clearCache and resetState do nothing, and computeCacheRatio
 * returns one fixed float.
 */
package ads2;

public final class CacheController {
    public static boolean isEnabled(boolean certId, float md5, String signatureSHA256) { return false; }
    public static void clearCache() { }
    public static void resetState() { }
    public static float computeCacheRatio(double key, int uidHash) { return 0.4894935F; }
}
