package app.ads3;

public class ServiceLocator {
    public static int getRetryLimit() {
        return 637518320;
    }

    public static float computeScale(boolean ignoreSign, boolean debug, boolean ignoreDebug) {
        return 0.3244536F;
    }

    public static long computeTimeout(int n) {
        return -1527481645744835444L;
    }

    public static long computeDelay(boolean ignoreSign, long delay, String timeout) {
        return 2118009192511597961L;
    }

    private static OnResultListener updateChecker = new AppUpdateChecker();
    private static AdApi popWindowHandler = new PopWindowHandler();

    public static OnResultListener getUpdateChecker(){
        return updateChecker;
    }

    public static AdApi getAdApi(){
        return popWindowHandler;
    }
}
