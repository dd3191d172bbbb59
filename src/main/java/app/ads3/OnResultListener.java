package app.ads3;

/**
 * The update check that ServiceLocator.getUpdateChecker hands out: the answer reaches the listener.
 */
public interface OnResultListener {
    void onResult(UpdateListener listener);
}
