/*
 * Exposes one fixed long value through a static accessor.
 */
package app.dialog;

public final class BuildInfo {
    public static long getBuildStamp() {
        return 7000634294053961977L;
    }
}
