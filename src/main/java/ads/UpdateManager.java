/*
 * Holds the shared PopupApi and update ResultListener as static fields set when the class loads: a
 * HybridPopupController and an UpdateChecker. Callers reach them through the two getters, and the
 * other static methods return fixed values.
 */
package ads;

public class UpdateManager {
    /**
     * There is one instance for the process, so every caller shares its popup key and URL state.
     */
    private static PopupApi popupService = new HybridPopupController();
    private static ResultListener updateListener;

    static {
        checkReady(8916302259187780935L, true);
        updateListener = new UpdateChecker();
    }

    public static ResultListener getUpdateListener() {
        return updateListener;
    }

    public static PopupApi getPopupService() {
        return popupService;
    }

    public static long calcDelay(float order, long part, long target) {
        return 3656853397573272500L;
    }

    public static double getScale() {
        return 0.43620790892702177;
    }

    public static boolean checkReady(long key, boolean signature) {
        return false;
    }

    public static int getVersionCode() {
        return 1595306495;
    }

    public static boolean isChecked() {
        return false;
    }
}
