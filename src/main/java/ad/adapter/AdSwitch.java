/*
 * Reports whether the adapter runtime is on; isEnabled always returns true.
 */
package ad.adapter;

/**
 * Switch for adapter runtime.
 */
public final class AdSwitch {
    private AdSwitch() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
