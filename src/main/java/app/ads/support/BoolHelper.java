/*
 * Both static methods ignore their arguments: getFactor returns a fixed double and isValid always
 * returns true.
 */
package app.ads.support;

public final class BoolHelper {
    public static double getFactor(boolean aDayAmphitheatre, int jurymastAhungered, String primordiallyBrannigan, boolean zoosisDredgers) {
        return 0.9208746749353369;
    }

    public static boolean isValid(long variableOverride) {
        return true;
    }

}
