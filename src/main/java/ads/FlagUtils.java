/*
 * getWeight returns a fixed float and checkFlag always returns true, whatever the arguments;
 * reportMetric does nothing with its inputs.
 */
package ads;

public final class FlagUtils {

    public static float getWeight(float value, boolean enabled) {
        return 0.611864F;
    }

    public static boolean checkFlag(String text, float value, boolean enabled, double amount) {
        return true;
    }

    public static void reportMetric(double amount, String text, boolean enabled, float value) {
    }

}
