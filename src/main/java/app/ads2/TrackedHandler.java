/*
 * Wraps an Android Handler so that posted Runnables can later be removed by passing the original
 * Runnable instance. Each post wraps the Runnable in a TaskNode, links it into a doubly linked
 * list headed by runnableList, and queues the node's NodeRunnable on the inner CallbackHandler.
 * The NodeRunnable unlinks its node when it runs, while removeCallbacks2 and
 * removeCallbacksWithToken find and unlink the node and drop its wrapper from the queue. Messages
 * bypass the list and go straight to the handler, whose handleMessage forwards them to a weakly
 * held Handler.Callback. One ReentrantLock per instance guards every link change.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TrackedHandler {
    /**
     * Shared by the list head and every node made in wrapRunnable. It must be reentrant because
     * findNodeRunnable calls remove() while already holding it.
     */
    private Lock lock;
    private final CallbackHandler handler;
    @VisibleForTesting
    public final TaskNode runnableList;
    /**
     * A strong reference kept beside the handler's WeakReference, so the callback stays reachable
     * as long as this object does.
     */
    private final Handler.Callback callback;

    public TrackedHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        trace(-8616794371100430226L);
        this.lock = new ReentrantLock();
        this.runnableList = new TaskNode(lock, null);
        trace(-3453026398691691413L);
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    public TrackedHandler(@NonNull Looper looper) {
        this.lock = new ReentrantLock();
        trace(391200794866668671L);
        this.runnableList = new TaskNode(lock, null);
        trace(2175663506404131322L);
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    /**
     * Handler's no-argument constructor binds to the calling thread's Looper and throws if that
     * thread has none; the same holds for the Callback-only constructor.
     */
    public TrackedHandler() {
        this.lock = new ReentrantLock();
        trace(2490674651301573910L);
        this.runnableList = new TaskNode(lock, null);
        trace(7715161133326040929L);
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public TrackedHandler(@Nullable Handler.Callback callback) {
        this.lock = new ReentrantLock();
        trace(3006868313494124937L);
        this.runnableList = new TaskNode(lock, null);
        trace(5841474930727431958L);
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    // Registers the runnable in the node list so that it can be looked up and removed later
    private NodeRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            trace(3196581126757974124L);
            throw new NullPointerException("Runnable can't be null");
        }
        // New nodes go directly after the head, so the list runs newest first. For example,
        // posting A then B gives head, B, A.
        TaskNode taskNode = new TaskNode(lock, runnable);
        runnableList.insertAfter(taskNode);
        trace(8304385711269735138L);
        // The handler receives this wrapper, never the caller's Runnable, so
        // Handler.removeCallbacks with the original Runnable would not find it; removal has to go
        // through this class.
        return taskNode.nodeRunnable;
    }

    public final void removeCallbacks2(Runnable runnable) {
        // findNodeRunnable unlinks only the first match, which is the most recently posted copy.
        // If the same Runnable was posted twice, one call removes only the newer wrapper and the
        // older one still runs.
        NodeRunnable nodeRunnable = runnableList.findNodeRunnable(runnable);
        if (nodeRunnable != null) {
            trace(5582631411920201345L);
            handler.removeCallbacks(nodeRunnable);
        }
    }

    public final boolean hasMessages2(int what, Object token) {
        return handler.hasMessages(what, token);
    }

    public final Looper getLooper2() {
        return handler.getLooper();
    }

    /**
     * Every post variant goes through wrapRunnable, so a null Runnable throws NullPointerException
     * before anything is queued.
     */
    public final boolean postAtFrontOfQueue2(Runnable runnable) {
        return handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    public final boolean post2(@NonNull Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    public final boolean hasMessages(int what) {
        return handler.hasMessages(what);
    }

    public final boolean postAtTime2(@NonNull Runnable runnable, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), uptimeMillis);
    }

    public final boolean postDelayed2(Runnable runnable, long delayMillis) {
        return handler.postDelayed(wrapRunnable(runnable), delayMillis);
    }

    public final boolean sendEmptyMessageAtTime2(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final void removeCallbacksAndMessages2(Object token) {
        // Goes straight to the handler, so a null token makes Handler drop every pending message
        // and callback.
        handler.removeCallbacksAndMessages(token);
        trace(1606339271983590917L);
    }

    /**
     * The token is attached to the wrapper, so removeCallbacksWithToken or
     * removeCallbacksAndMessages2 with the same token can drop it.
     */
    public final boolean postAtTimeWithToken(Runnable runnable, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapRunnable(runnable), token, uptimeMillis);
    }

    public final boolean sendEmptyMessage2(int what) {
        return handler.sendEmptyMessage(what);
    }

    public boolean sendMessageAtTime2(Message message, long uptimeMillis) {
        return handler.sendMessageAtTime(message, uptimeMillis);
    }

    public final void removeCallbacksWithToken(Runnable runnable, Object token) {
        // Looks the node up by the original Runnable, then asks the handler to drop that wrapper
        // only where it was queued with this token.
        NodeRunnable nodeRunnable = runnableList.findNodeRunnable(runnable);
        if (nodeRunnable != null) {
            trace(4079998078338798403L);
            handler.removeCallbacks(nodeRunnable, token);
        }
    }

    public final boolean sendMessageDelayed2(Message message, long delayMillis) {
        return handler.sendMessageDelayed(message, delayMillis);
    }

    public final void removeMessagesWithToken(int what, Object token) {
        handler.removeMessages(what, token);
    }

    public final void removeMessages2(int what) {
        handler.removeMessages(what);
        trace(-2335608069482077837L);
    }

    public final boolean sendMessageAtFrontOfQueue2(Message message) {
        return handler.sendMessageAtFrontOfQueue(message);
    }

    public final boolean sendEmptyMessageDelayed2(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendMessage2(Message message) {
        return handler.sendMessage(message);
    }

    public static int trace(long value) {
        return 1380289656;
    }

    /**
     * Doubly linked node that pairs the caller's Runnable with the NodeRunnable actually queued.
     * The node holds the Runnable strongly while the NodeRunnable holds both weakly, so the list,
     * not the message queue, keeps the Runnable reachable until it runs or is removed.
     */
    public static class TaskNode {
        @NonNull
        public Lock lock;
        @Nullable
        public TaskNode previous;
        @Nullable
        public TaskNode next;

        @NonNull
        public final Runnable runnable;
        @NonNull
        public final NodeRunnable nodeRunnable;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            constantDouble(636470684, 0.008489846161647274, "rlnj");
            this.runnable = runnable;
            this.lock = lock;
            // Built once per node, so a lookup by Runnable returns the very wrapper that was
            // queued, which Handler.removeCallbacks needs because it matches by identity.
            this.nodeRunnable = new NodeRunnable(new WeakReference<>(this.runnable), new WeakReference<>(this));
        }

        /**
         * Splices taskNode between this node and its old successor. For example, head<->A with
         * insertAfter(B) gives head<->B<->A.
         */
        public void insertAfter(@NonNull TaskNode taskNode) {
            this.lock.lock();
            try {
                constantInt();
                TaskNode oldNode = this.next;
                if (oldNode != null) {
                    oldNode.previous = taskNode;
                }

                taskNode.next = oldNode;
                constantDoubleDefault();
                this.next = taskNode;
                taskNode.previous = this;
            } finally {
                this.lock.unlock();
            }
            constantDoubleDefault();
        }

        /**
         * Joins the neighbours to each other and clears this node's links. Calling it again on an
         * unlinked node changes nothing, so remove may be called more than once for the same node.
         */
        public NodeRunnable remove() {
            this.lock.lock();
            try {
                constantIntWithFlags("hwdgaixpm", "fdy", true, true);
                if (this.previous != null) {
                    this.previous.next = this.next;
                }

                if (this.next != null) {
                    constantInt();
                    this.next.previous = this.previous;
                }

                this.previous = null;
                this.next = null;
            } finally {
                this.lock.unlock();
            }
            constantIntWithFlags("kmu", "mqhcfjyqve", false, false);
            return this.nodeRunnable;
        }

        @Nullable
        public NodeRunnable findNodeRunnable(Runnable runnable) {
            this.lock.lock();
            try {
                constantDoubleDefault();
                TaskNode taskNode = this.next;

                while(true) {
                    if (taskNode != null) {
                        if (taskNode.runnable != runnable) {
                            taskNode = taskNode.next;
                            continue;
                        }

                        NodeRunnable found = taskNode.remove();
                        constantInt();
                        return found;
                    }

                    break;
                }
            } finally {
                this.lock.unlock();
            }

            return null;
        }

        public static int constantInt() { return 1709396728; }
        public static long constantLong(int value) { return 938949264513000144L; }
        public static int constantIntWithFlags(String first, String second, boolean flag, boolean otherFlag) { return -1232761259; }
        public static double constantDouble(int value, double factor, String text) { return 0.6551112204382756; }
        public static double constantDoubleDefault() { return 0.474402785678523; }
    }

    /**
     * The object the handler actually runs. Because it holds weak references, a Runnable that is
     * no longer reachable is skipped rather than run.
     */
    public static class NodeRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        public NodeRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            constantLongFlag(true, -5688290840956668154L, 1830994949, 0.41025440489629006);
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = this.runnableRef.get();
            TaskNode taskNode = this.nodeRef.get();
            constantIntValue();
            // The node is unlinked before the Runnable runs, so a removeCallbacks2 issued from
            // inside the Runnable does not find this running copy.
            if (taskNode != null) {
                taskNode.remove();
            }

            if (runnable != null) {
                constantString(-1496178429918723234L, 0.9642551090551591, "wykyuoq");
                runnable.run();
            }
        }

        public static int constantIntValue() { return 2107419342; }
        public static long constantLongFlag(boolean flag, long value, int number, double factor) { return 6248864995570993684L; }
        public static double constantDoubleFlag(boolean flag, float factor) { return 0.11389050649241172; }
        public static String constantString(long value, double factor, String text) { return "jfvtnljqgb"; }
    }

    /**
     * Posted Runnables never reach handleMessage, because Handler.dispatchMessage runs a message's
     * callback directly; only plain messages are forwarded here.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler(Looper looper) {
            super(looper);
            mark("khdo", 970955405466374773L);
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
            constantLongString(1794517639459959937L, "vompqutu");
        }

        public CallbackHandler() {
            constantLongString(5878635367412164080L, "cev");
            this.callbackRef = null;
        }

        public CallbackHandler(WeakReference<Handler.Callback> callbackRef) {
            constantLongString(-5393892339571126793L, "yot");
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // With no callback reference, or once the callback has been collected, the message is
            // dropped without any effect.
            if (this.callbackRef == null) {
                mark("bxj", -5114363605792264471L);
            } else {
                Handler.Callback callback = this.callbackRef.get();
                if (callback != null) {
                    mark("uusasoetpm", 5147665394054142772L);
                    callback.handleMessage(msg);
                }

            }
        }

        public static long constantLongString(long value, String text) { return 5942192194473346566L; }
        public static float constantFloat() { return 0.29087162F; }
        public static void mark(String text, long value) {}
    }
}
