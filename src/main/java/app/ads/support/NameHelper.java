/*
 * getKey returns the same fixed short string on every call.
 */
package app.ads.support;

public final class NameHelper {
    public static String getKey() {
        return "rnk";
    }
}
