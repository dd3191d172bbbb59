/*
 * checkValid always returns false whatever its arguments, and getWeight and getThreshold each
 * return one fixed double.
 */
package ads2;

public final class ValidityChecker {
    public static boolean checkValid(double number, String assetName, String utf8, long len) { return false; }
    public static double getWeight() { return 0.20936306450950481; }
    public static double getThreshold() { return 0.6900351582188032; }
}
