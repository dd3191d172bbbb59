/*
 * Static checks that always report support and return a fixed code for any key.
 */
package app.check;

public final class FeatureChecker {

     public static boolean isSupported() {
        return true;
    }

     public static int computeCode(String key) {
        return 1552486412;
    }
}
