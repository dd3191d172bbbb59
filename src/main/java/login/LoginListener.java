package login;

/**
 * The login listener that SdkController holds for the app (setLoginListener/getLoginListener).
 */
public interface LoginListener {
}
