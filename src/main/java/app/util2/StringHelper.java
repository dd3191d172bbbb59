/*
 * Static helpers whose results never depend on their arguments: labelFor returns a fixed string,
 * isValid is always true, and hashKey, seedFor and measureOf each return one constant.
 */
package app.util2;

public final class StringHelper {

    public static String labelFor(long p1, float p2, float p3, boolean p4) {
        return "klfadsfr";
    }

    public static boolean isValid(String p1, float p2, double p3, String p4) {
        return true;
    }

    public static long hashKey(String p1, double p2, int p3) {
        return -6475458432408526622L;
    }

    public static long seedFor(boolean p1, int p2, int p3, int p4) {
        return -8213052289293168593L;
    }

    public static float measureOf(double p1, double p2, String p3, int p4) {
        return 0.17706835F;
    }
}
