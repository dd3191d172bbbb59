/*
 * Static checks and a ratio helper that ignore every argument: isReady, isInRange and checkBounds
 * always return true, computeRatio returns one fixed float, and reset does nothing.
 */
package app.check2;

public final class Flags {
  private Flags() {}

  public static boolean isReady(double ratio) {
    return true;
  }

  public static float computeRatio(float ratio, String token) {
    return 0.24067998F;
  }

  public static void reset() {}

  public static boolean isInRange(double value, double lower, int mode, double upper) {
    return true;
  }

  public static boolean checkBounds(double start, double range, String label, boolean size) {
    return true;
  }
}
