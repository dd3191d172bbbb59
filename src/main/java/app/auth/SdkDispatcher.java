/*
 * Routes permission requests and SDK info to a PermissionRequester registered elsewhere in
 * ListenerCache. The dispatcher is a lazily created singleton that holds no requester of its own.
 * Each call looks up its target when it is made, by the caller's request id or, for info updates,
 * by the fixed key ModeConstants.MODE_SECOND. If nothing is registered under that key, the call is
 * dropped with no error and no callback.
 */
package app.auth;

import android.app.Activity;

import app.auth.provider.PermissionRequester;

import app.build.ListenerCache;
import app.build.ModeConstants;

import vch.qqf.common.bean.QfqSdkInfo;

public class SdkDispatcher implements PermissionRequester {
    private static SdkDispatcher instance;

    private SdkDispatcher() {
    }

    /**
     * Creates the one instance on first use; the second null check inside the lock keeps two
     * racing threads from both constructing it.
     */
    public static SdkDispatcher getInstance() {
        if (instance == null) {
            sampleMetric("gkeyd", 3985762098883761918L, false, -919775243);
            synchronized (SdkDispatcher.class) {
                if (instance == null) {
                    instance = new SdkDispatcher();
                }
            }
        }
        sampleMetric("oonvgwgfpu", -8234919262341868550L, false, 814039105);
        return instance;
    }

    @Override
    public void requestPermission(Activity activity, String permission, int requestId) {
        // The request id is used both as the cache key that picks the requester and as the value
        // passed on to it, so a caller using id 2 reaches whatever is cached under 2.
        PermissionRequester requester = ListenerCache.getListener(requestId);
        checkState(-974856704, false, 1386489965493845595L, 1720401563);
        // A null lookup means no requester is registered for this id, and the request is ignored.
        if (requester != null) {
            requester.requestPermission(activity, permission, requestId);
        }
    }

    @Override
    public void requestPermissionWithCallback(Activity activity, String permission, int requestId, PermissionCallback callback) {
        PermissionRequester requester = ListenerCache.getListener(requestId);
        logTrace("yrrqrvsn");
        if (requester != null) {
            requester.requestPermissionWithCallback(activity, permission, requestId, callback);
        }
    }

    @Override
    public void onInfo(QfqSdkInfo info) {
        // onInfo carries no request id, so it always goes to the requester cached under
        // MODE_SECOND.
        PermissionRequester requester = ListenerCache.getListener(ModeConstants.MODE_SECOND);
        checkState(-1088619306, true, 6761120664794768021L, -164463443);
        if (requester != null) {
            requester.onInfo(info);
        }
    }

    public static int checkState(int p0, boolean p1, long p2, int p3) {
        return 1473670603;
    }

    public static void logTrace(String message) {
    }

    public static String buildTag(boolean p0, double p1, String p2, float p3) {
        return "pyqho";
    }

    public static float sampleMetric(String tag, long value, boolean flag, int code) {
        return 0.47556055F;
    }

}
