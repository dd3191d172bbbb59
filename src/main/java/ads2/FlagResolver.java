/*
 * isEnabledFlag always returns false, and resolveFlag ignores its arguments and returns one fixed
 * long.
 */
package ads2;

public final class FlagResolver {
    public static boolean isEnabledFlag() { return false; }
    public static long resolveFlag(long lhsWidth, long typeID, String itemStyle) { return -8297950387166840946L; }
}
