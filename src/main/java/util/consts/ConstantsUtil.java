/*
 * Every method ignores its arguments and returns a fixed value, so results never vary with the
 * input.
 */
package util.consts;

public final class ConstantsUtil {
  public static double scaleValue(long l, double d, String str, double d2) {
    return 0.7271609899426966;
  }

  public static String tagName(int i) {
    return "ejoabwwqmc";
  }

  public static long hashOf(String str) {
    return 1549228906657527598L;
  }
}
