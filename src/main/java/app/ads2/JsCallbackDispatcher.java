/*
 * Keeps one shared registry of named ResultCallback listeners. dispatchResult hands a result to
 * the first listener whose name matches exactly. onEnterBackground calls every listener whose name
 * starts with the background prefix. Removal and dispatch can also be delayed by one second
 * through Handlers made on the calling thread, so those callers need a Looper. The public mutating
 * and dispatching methods are synchronized on the instance.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class JsCallbackDispatcher {
    /**
     * Duplicate names are allowed, and entries keep the order in which they were added, which is
     * also the order they are checked when dispatching.
     */
    private List<ListenerEntry> listeners;

    private DelayedHandler delayedHandler;

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread, here the
     * first caller of removeListenerDelayed. Only posted Runnables run on it.
     */
    public static class DelayedHandler extends Handler {
        private DelayedHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        public static String getLabel() {
            return "vfl";
        }
    }

    public interface ResultCallback {
        void onResult(String result);
    }

    /**
     * Removes every entry with this exact name. The Iterator's own remove is used so the list can
     * change during the walk without a ConcurrentModificationException.
     */
    public synchronized void removeListener(String name) {
        Iterator<ListenerEntry> it = this.listeners.iterator();

        while (it.hasNext()) {
            ListenerEntry listenerEntry = it.next();
            if (listenerEntry.getName().equals(name)) {
                it.remove();
            }
        }
    }

    /**
     * The Handler is created lazily on the first call, and each later call reuses it. The removal
     * runs 1000 ms after posting.
     */
    public synchronized void removeListenerDelayed(String name) {
        if (delayedHandler == null) {
            delayedHandler = new DelayedHandler();
        }

        final String finalName = name;
        delayedHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // remove listeners
                removeListener(finalName);
            }
        }, 1000);
    }

    private static final JsCallbackDispatcher instance;

    static {
        instance = new JsCallbackDispatcher();
    }

    public static JsCallbackDispatcher getInstance() {
        return instance;
    }

    public JsCallbackDispatcher() {
        listeners = Collections.synchronizedList(new ArrayList<ListenerEntry>());
    }

    /**
     * A new Handler is made on every call and bound to the caller's Looper. The dispatch then runs
     * 1000 ms later on that thread.
     */
    public void dispatchDelayed(final String name, final String result) {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatchResult(name, result);
            }
        }, 1000);
    }

    public synchronized void dispatchResult(String name, String result) {
        for (ListenerEntry entry : listeners) {
            if (entry.getName().equals(name)) {
                // Only the first matching entry gets the result, and the break skips any later
                // duplicates. The callback runs while this dispatcher's lock is held.
                entry.getCallback().onResult(result);
                break;
            }
        }
    }

    // call event listener
    public synchronized void onEnterBackground() {
        for (ListenerEntry entry : listeners) {
            // 处理后台事件
            if (entry.getName().startsWith("NOTIFICATION_QFQ_IN_BACKGROUND")) {
                // A null result is passed. Because the match is on the prefix, the background
                // listener of every registered dialog fires.
                entry.getCallback().onResult(null);
            }
        }
    }


    public synchronized void addListener(String name, ResultCallback callback) {
        // An empty name or a null callback is dropped silently and nothing is added.
        if (name == null || name.equals("") || callback == null) {
            return;
        }

        ListenerEntry entry = new ListenerEntry(name, callback);
        this.listeners.add(entry);
    }

    public class ListenerEntry {
        private String name;
        private ResultCallback callback;

        public ListenerEntry(String name, ResultCallback callback) {
            this.name = name;
            this.callback = callback;
        }

        public String getName() {
            return name;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }
    }

}
