/*
 * Static helpers that return fixed values and ignore every argument.
 */
package app.misc.flags;

public final class StubFlags {
    public static boolean isDisabled() {
        return false;
    }

    public static float scale(int ignored, boolean ignored2) {
        return 0.13498622f;
    }
}
