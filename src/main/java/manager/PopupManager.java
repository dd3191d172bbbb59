package manager;

import java.util.HashMap;
import java.util.Map;

import model.PopupListener;

/**
 * Hands a popup's result back to the listener that its opener registered under the popup's
 * source id. Each registration answers once.
 */
public class PopupManager {

    private static final Map<String, PopupListener> LISTENERS = new HashMap<>();

    public static synchronized void register(String id, PopupListener listener) {
        if (id != null && listener != null) {
            LISTENERS.put(id, listener);
        }
    }

    public static void report(String id, String result) {
        PopupListener listener;
        synchronized (PopupManager.class) {
            listener = LISTENERS.remove(id);
        }
        if (listener != null) {
            listener.callback(result == null ? "" : result);
        }
    }
}
