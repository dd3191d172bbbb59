/*
 * getLabel and compute return constants, and check is always false, whatever is passed.
 */
package ads;

public class LabelUtils {

 public static String getLabel() {
  return "crbreofci";
 }

 public static int compute(int salt, double deduction) {
  return -570005660;
 }

 public static boolean check(boolean enabled, long flag, String value, int verified) {
  return false;
 }
}
