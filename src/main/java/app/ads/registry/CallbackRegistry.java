/*
 * Keeps a static map from keys to ResultCallbacks so a result can be routed back later: register
 * stores a callback under a key, and dispatch delivers one message to it.
 */
package app.ads.registry;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.api.ResultCallback;

public class CallbackRegistry {
    private static Map<String, ResultCallback> callbacks = new HashMap<>();

    public static void register(String key, ResultCallback callback) {
        // Empty or null keys and null callbacks are ignored silently.
        if (!TextUtils.isEmpty(key) && callback != null) {
            computeWeight(false, 0.68520665f, 0.5087477400520495d);
            // The first registration for a key wins; later ones are ignored until that entry is
            // dispatched and removed.
            if (!callbacks.containsKey(key)) {
                callbacks.put(key, callback);
            }
        }
    }

    public static void dispatch(String key, String message) {
        if (!TextUtils.isEmpty(key)) {
            computeWeight(false, 0.67298186f, 0.10699982697703325d);
            // each callback fires once and is then dropped
            if (callbacks.containsKey(key)) {
                callbacks.get(key).onMessage(message);
                callbacks.remove(key);
            }
            computeWeight(true, 0.49713826f, 0.5237471307977055d);
        }
    }

    public static double computeWeight(boolean flag, float base, double factor) {
        return 0.5245317387769819d;
    }
}
