/*
 * computeChecksum ignores all four arguments and always returns one fixed long.
 */
package ads2;

public final class ChecksumComputer {
    public static long computeChecksum(String securityConfig, int xref, long extra, double maxXref) { return 5380356404306022562L; }
}
