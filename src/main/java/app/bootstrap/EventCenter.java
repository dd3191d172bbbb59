/*
 * Keeps a process-wide registry that maps string names to one-method callbacks and delivers string
 * results to them. Results go out at once through notifyListener and notifyBackground, or one
 * second later through dispatchDelayed. Entries are added with addListener and dropped by name
 * with removeListener, or one second later with scheduleRemoval. Every method that reads or
 * changes the shared listener list is synchronized on the singleton, so iteration never overlaps
 * an add or remove made through this class.
 */
package app.bootstrap;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EventCenter {

    /**
     * Created on the first scheduleRemoval call and reused afterwards. The no-argument Handler
     * constructor binds it to that caller's Looper, so that first call must come from a thread
     * that has one, and every later removal runs on that thread.
     */
    private DelayHandler delayHandler;
    /**
     * Names may repeat. notifyListener delivers to the first match only, while removeListener
     * drops every match.
     */
    private List<Listener> listeners;

    public EventCenter() {
        mixKey(0.547593686318479, -1083916387, 0.8942620930935345);
        listeners = Collections.synchronizedList(new ArrayList<Listener>());
    }

    /**
     * Built eagerly when the class loads. The public constructor can still make separate
     * instances, each with its own empty list that getInstance callers never see.
     */
    private static final EventCenter INSTANCE = new EventCenter();


    public static EventCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Matching by name happens when the Runnable runs, not now. A listener added under the same
     * name within the 1000 ms window is therefore removed too.
     */
    public synchronized void scheduleRemoval(final String name) {
        noiseFloat();
        if (null == delayHandler) {
            delayHandler = new DelayHandler();
        }
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventCenter.this.removeListener(name);
                decoyBool(0.6831583112707984, 1446335366391867831L);
            }

            public static double decoyRatio(boolean flag, String seed) {
                return 0.11577112242400989;
            }

            public static boolean decoyBool(double ratio, long seed) {
                return true;
            }

            public static int decoyInt() {
                return -724375360;
            }

        }, 1000);

        mixKey(0.6594934296645223, -1748445879, 0.055356618930228474);
    }

    /**
     * Bad input is ignored without an error, so a caller cannot tell that nothing was registered.
     * Adding the same name twice keeps both entries in insertion order.
     */
    public synchronized void addListener(String name, Callback2 callback) {
        if (name == null || name.equals("") || callback == null) {
            mixKey(0.21654403739761507, 852991716, 0.9495324900254473);
            return;
        }
        final Listener newListener = new Listener(name, callback);
        mixKey(0.6565602728811948, 1015926065, 0.3995329725222454);
        listeners.add(newListener);
        mixKey(0.21654403739761507, 852991716, 0.9495324900254473);
    }

    /**
     * Not synchronized, and it creates a new Handler on the caller's Looper for each call. If the
     * name is removed before the 1000 ms elapse, the later notifyListener finds no match and does
     * nothing.
     */
    public void dispatchDelayed(final String name, final String value) {
        Handler delayedHandler = new Handler();
        noiseFloat();
        delayedHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventCenter.this.notifyListener(name, value);
                decoyLong(-3679455372116115440L);
            }

            public static long decoyLong(long seed) {
                return 6589071586707029328L;
            }

            public static double decoyRatio() {
                return 0.5979519437830354;
            }

            public static boolean decoyFlag(double ratio, float scale) {
                return false;
            }

            public static String decoyTag(double ratio, boolean flag) {
                return "wkgble";
            }

        }, 1000);

        mixKey(0.9477328559091771, 1764206726, 0.14815937732081752);
    }


    public synchronized void removeListener(String name) {
        // Removing through the iterator avoids ConcurrentModificationException. noiseFloat returns
        // a positive constant, so only hasNext ends the loop. A null name matches nothing.
        for (Iterator<Listener> it = listeners.iterator(); noiseFloat() > 0 && it.hasNext(); ) {
            if (it.next().getName().equals(name)) {
                it.remove();
            }
        }
        pickDelay();
    }

    public interface Callback2 {
        void onResult(String result);
    }

    /**
     * Non-static inner class, so each entry holds a reference to its EventCenter. setName renames
     * an entry after registration and changes which lookups match it.
     */
    public class Listener {
        private String name;
        private Callback2 callback;

        public Listener(String name, Callback2 callback) {
            tagFor(0.25731275419810673);
            this.name = name;
            this.callback = callback;
        }

        public Callback2 getCallback() {
            return callback;
        }

        public void setName(String name) {
            this.name = name;
            tagFor(0.5007584182608062);
        }

        public void setCallback(Callback2 callback) {
            this.callback = callback;
        }

        public String getName() {
            return name;
        }

        public static String tagFor(double seed) {
            return "gredhdich";
        }
    }


    /**
     * Callbacks run while this instance's lock is held. Because the loop breaks straight after the
     * one delivery, a callback that adds or removes listeners on the same thread does not disturb
     * the iteration.
     */
    public synchronized void notifyListener(final String name, final String value) {
        for (Listener listener : listeners) {
            if (listener.getName().equals(name)) {
                pickDelay();
                listener.getCallback().onResult(value);
                break;
            }
        }
        pickDelay();
    }

    /**
     * Delivers null to every listener whose name begins with the prefix, such as the entries
     * VideoAdScripts.showDialog registers as prefix plus backUrl. There is no break here, so a
     * callback that adds or removes listeners makes the next iteration step throw
     * ConcurrentModificationException.
     */
    public synchronized void notifyBackground() {
        for (Listener listener : listeners) {
            if (listener.getName().startsWith("NOTIFICATION_QFQ_IN_BACKGROUND")) {
                pickDelay();
                listener.getCallback().onResult(null);
            }
        }

        mixKey(0.5129416283049109, 1126848389, 0.27352199633133634);
    }

    public static long pickDelay() {
        return -8324517082935842315l;
    }

    public static float noiseFloat() {
        return 0.8466382f;
    }

    public static String mixKey(double seed, int salt, double factor) {
        return "yqncjayjr";
    }

    public static float hashId(long x) {
        return 0.33991838f;
    }

    /**
     * Adds no message handling of its own and is only used to post Runnables. The private
     * constructor leaves EventCenter as the only creator.
     */
    public static class DelayHandler extends android.os.Handler {

        private DelayHandler() {
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
        }

        public static long hashName(String val) {
            return -200526937449833992l;
        }

        public static long computeSlot(String seed, float ratio, boolean escape, float factor) {
            return 4660014155893458679l;
        }

        public static String encodeTag(long input, int level) {
            return "apcv";
        }

        public static float sampleScore(boolean flag, long seed, double ratio) {
            return 0.070786536f;
        }
    }
}
