package callback;

/**
 * Listener of the splash that SplashManager shows.
 */
public interface SdkCallback {
    /** The splash ad is shown (code, error code and message of the ad slot). */
    void onShow(String code, String errorCode, String message);

    /** The splash ended: 0 shown, 1 ad timeout, 2 load failure, 3 blocked, 4 load timeout. */
    void onFinish(int code);
}
