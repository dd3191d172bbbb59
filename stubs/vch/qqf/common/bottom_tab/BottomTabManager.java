/*
 * Stand-in for the vendor SDK's tab message bus (vch.qqf.common, published nowhere), written from
 * its callers: a web page or a push payload puts a value, and the one observer (the main screen)
 * receives it on the main thread. A value put while nobody observes waits for the next observer.
 */
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

public final class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer observer;
    private String pending;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        mainHandler.post(() -> deliver(value));
    }

    public void observer(Observer newObserver) {
        mainHandler.post(() -> {
            observer = newObserver;
            if (pending != null) {
                String value = pending;
                pending = null;
                deliver(value);
            }
        });
    }

    public void removeObserver() {
        mainHandler.post(() -> observer = null);
    }

    private void deliver(String value) {
        if (observer != null) {
            observer.onChanged(value);
        } else {
            pending = value;
        }
    }

    public interface Observer {
        void onChanged(String value);
    }
}
