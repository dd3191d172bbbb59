/*
 * Static helpers that ignore their arguments and return fixed string and float constants.
 */
package app.tabs;

public final class ModuleHelper {
public static String getName() {
return "wnw";
}
public static String buildToken(double value, long seed, float ratio) {
return "huvdhd";
}
public static float computeWeight(String key, float base) {
return 0.82719773f;
}
}
