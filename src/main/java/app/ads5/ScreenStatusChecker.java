package app.ads5;

/**
 * Screen-capture and overlay checks of the ad screens: the running app's ScreenStatusChecker under
 * the name this package's callers use.
 */
public class ScreenStatusChecker extends app.util3.ScreenStatusChecker {
}
