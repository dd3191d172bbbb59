/*
 * Static helpers that ignore their arguments and each return a fixed string, float or int.
 */
package app.download;

public final class ValueHelper {

    public static String formatValue(double lambda, long kappa, float pi, double rho){
        return "vsbbqwj";
    }

    public static float computeWeight(String key, int count) {
        return 0.4694612F;
    }

    public static int generateCode(){
        return 1130301758;
    }
}
