/*
 * getSeed returns the same fixed long for any argument.
 */
package app.permission.settings;

public class SeedHelper {
    public static long getSeed(long j) {
        return 8593324005988601384L;
    }
}
