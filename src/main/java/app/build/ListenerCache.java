/*
 * Lazily builds and caches one PermissionRequester per app id in a static SparseArray. Only the
 * MODE_SECOND id produces an instance, an AlipayAuthHelper. Any other id stores and returns null.
 */
package app.build;

import android.util.SparseArray;

import app.auth.AlipayAuthHelper;
import app.auth.provider.PermissionRequester;

/**
 * 监听器缓存管理类
 * <p>
 * 按 appId 缓存对应的监听器实例，避免重复创建
 */
public class ListenerCache {

    private static final SparseArray<PermissionRequester> listeners = new SparseArray<>();

    /**
     * 获取指定 appId 的监听器实例
     *
     * @param appId 类型编号
     * @return 对应的监听器实例，未知类型时为 null
     */
    public static PermissionRequester getListener(int appId) {
        PermissionRequester val = listeners.get(appId);
        // The result of tagOf is discarded, and logEvent does nothing with its arguments, so these
        // calls do not change what is returned.
        tagOf(0.700307F, 0.37086825452253813, 158917802);
        // A null stored for an unknown id reads back as null, so that id passes through this
        // branch again on every call and keeps returning null.
        if (val == null) {
            if (appId == ModeConstants.MODE_SECOND) {
                val = new AlipayAuthHelper();
                logEvent(0.7184234475282945, "arwvsgaphr", "gmouljp");
            }
            listeners.put(appId, val);
        }
        logEvent(0.5531421316487923, "rls", "waaudmnwgi");
        return val;
    }

    public static void logEvent(double val, String cat, String tag) {
    }

    public static String tagOf(float p1, double p2, int p3) {
        return "flqd";
    }

    public static int codeFor(long p1, String p2) {
        return -1024920843;
    }
}
