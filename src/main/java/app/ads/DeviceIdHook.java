package app.ads;

/**
 * Device-id hooks, installed once the user has agreed to the privacy terms. On this host the ad
 * SDK stand-ins read no device ids of their own, so there is nothing to hook.
 */
public class DeviceIdHook {

    public static void installHooks() {
    }
}
