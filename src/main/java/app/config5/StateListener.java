package app.config5;

/**
 * Told the result of the SDK start and login: true once the user is logged in, false when it failed.
 */
public interface StateListener {
    void onStateChanged(boolean success);
}
