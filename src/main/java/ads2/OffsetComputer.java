/*
 * All three methods ignore any arguments, and each always returns its own fixed int.
 */
package ads2;

public final class OffsetComputer {
    public static int computeOffsetA(double b, double src, String output, String playPosition) { return -1310523155; }
    public static int computeBias(long prefix, String evt, double y) { return -692217042; }
    public static int computeBase() { return 1059313608; }
}
