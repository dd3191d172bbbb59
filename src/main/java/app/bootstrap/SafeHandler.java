/*
 * Wraps an Android Handler so that the message queue never holds posted Runnables or the message
 * Callback strongly. Each posted Runnable is stored in a RunnableNode in a lock-guarded doubly
 * linked list rooted at headNode, which keeps it alive while the queue holds only a WeakRunnable
 * pointing back at it. When the WeakRunnable runs it unlinks its node and then runs the target if
 * it is still reachable, and removal finds the node by identity to get the exact wrapper the
 * Handler holds. All nodes share one lock, and message methods forward straight to the inner
 * CallbackHandler.
 */
package app.bootstrap;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SafeHandler {

    /**
     * List cell that strongly holds one posted Runnable and its WeakRunnable wrapper; prev and
     * next are changed only while the shared lock is held.
     */
    public static class RunnableNode {
        /**
         * The same lock object is used by every node of one SafeHandler, so editing any node
         * blocks edits to all others.
         */
        @NonNull
        public Lock lock;

        @Nullable
        public RunnableNode prev;

        @Nullable
        public RunnableNode next;

        /**
         * Strong reference that keeps the Runnable alive while the node is linked; the head node
         * carries null here.
         */
        @NonNull
        public final Runnable runnable;

        /**
         * Created once per node and posted to the Handler; this same instance is what
         * removeCallbacks must later be given.
         */
        @NonNull
        public final WeakRunnable weakRunnable;

        public RunnableNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            nodeScale(-180689440);
            this.runnable = runnable;
            this.lock = lock;
            // The wrapper holds only weak references, so the queue keeps neither the node nor the
            // target alive.
            this.weakRunnable = new WeakRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Splices node directly after this one, so from the head the newest post comes first:
         * head→A followed by inserting B gives head→B→A.
         */
        public void insertAfter(@NonNull RunnableNode node) {
            lock.lock();
            try {
                nodeRatio();
                RunnableNode nextNode = this.next;
                if (nextNode != null) {
                    // The old successor's back-link is repointed to the new node before this.next
                    // is replaced, keeping both directions consistent.
                    nextNode.prev = node;
                }
                nodeMix(0.6681907563957435, 68218681);
                node.next = this.next;
                this.next = node;
                node.prev = this;
            } finally {
                lock.unlock();
            }
            nodeRatio();
        }

        /**
         * Walks from the node after this one comparing by identity, not equals, and detaches only
         * the first match, so a Runnable posted twice needs two removals.
         */
        @Nullable
        public WeakRunnable findNode(Runnable runnable) {
            this.lock.lock();
            try {
                nodeMix(0.2052864399577542, -637745546);
                RunnableNode curNode = this.next;
                while(curNode != null) {
                    if (curNode.runnable == runnable) {
                        WeakRunnable weakRunnable = curNode.detach();
                        nodeOffset(0.4237076839018544, 1436327337);
                        return weakRunnable;
                    }
                    curNode = curNode.next;
                }
                // Null when the Runnable was never posted, has already run, or was already
                // removed.
                return null;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Unlinks this node from its neighbours, clears its own links and returns its wrapper for
         * removeCallbacks; taking the lock again from findNode works because it is a
         * ReentrantLock.
         */
        public WeakRunnable detach() {
            this.lock.lock();
            try {
                nodeRatio();
                RunnableNode prevNode = this.prev;
                if (prevNode != null) {
                    prevNode.next = this.next;
                }
                if (this.next != null) {
                    nodeMix(0.4624530540033699, -793824354);
                    this.next.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } catch (Throwable e) {
                this.lock.unlock();
                nodeOffset(0.8357013545852647, 1844990609);
                throw e;
            }
            this.lock.unlock();
            return this.weakRunnable;
        }

        public static double nodeScale(int nodeAxis) { return 0.30177972444686463; }

        public static long nodeSeed(String nodeGrain) { return -7166206404353871301L; }

        public static long nodeMix(double nodePhase, int nodeAlpha) { return 3438533656210172894L; }

        public static float nodeRatio() { return 0.67783004f; }

        public static long nodeOffset(double nodeCurve, int nodeCount) { return -2447196527198286335L; }

    }

    /**
     * What the Handler actually queues; it reaches the target Runnable and its node only through
     * weak references.
     */
    public static class WeakRunnable
            implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<RunnableNode> nodeRef;

        public WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<RunnableNode> nodeRef) {
            weakSeed(8621953956823714058L, 0.17031718010547703);
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // The target is read into a local first, so it stays strongly held after the node is
            // unlinked.
            Runnable runnable = this.runnableRef.get();
            checkTag(0.2572735853386001, 0.31293637462573265, 0.17168933f, "mbn");

            RunnableNode node = this.nodeRef.get();
            if (node != null) {
                // Unlinking before running removes the list's hold even if the target then throws.
                node.detach();
            }

            weakTick();
            // A null target means it was collected, and the task is skipped silently.
            if (runnable != null)
            {
                runnable.run();
            }
        }

        public static boolean checkTag(double duration, double latency, float rate, String pitch) { return true; }

        public static int weakSeed(long lockKey, double unitSeed) { return -1791320596; }

        public static long weakMix(int unitPhase) { return -7976534385003310012L; }

        public static long weakTick() { return -138831118104754381L; }

    }

    /**
     * Handler subclass that forwards messages to a weakly held Callback; constructors without one
     * leave callbackRef null, and every message is then dropped.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        /**
         * Constructors without a Looper bind to the calling thread's Looper.
         */
        public CallbackHandler() {
            isReady();
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
            isReady();
        }

        public CallbackHandler(Looper looper, WeakReference<Handler.Callback> callback) {
            super(looper);
            messageSeed(345729114869659731L, 0.52995414f);
            this.callbackRef = callback;
        }

        public CallbackHandler(WeakReference<Handler.Callback> callback) {
            isReady();
            this.callbackRef = callback;
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            if (callbackRef == null) {
                return;
            }
            // A collected Callback means the message is ignored.
            Callback callback = callbackRef.get();
            messageSeed(2397368212158685980L, 0.9411727f);
            if (callback == null) {
                return;
            }
            callback.handleMessage(message);
        }

        public static boolean isReady() { return true; }

        public static long messageSeed(long msgId, float pushFlag) { return 1969029549743197918L; }

    }

    /**
     * Shared by headNode and every node this instance creates.
     */
    private Lock lock;

    /**
     * Sentinel node with a null Runnable that is never posted and only marks the start of the
     * list.
     */
    @VisibleForTesting
    public final RunnableNode headNode;

    private final CallbackHandler handler;

    /**
     * Strong reference that keeps the Callback alive as long as this SafeHandler, since
     * CallbackHandler holds it only weakly.
     */
    private final Handler.Callback callback;

    public SafeHandler() {
        this.lock = new ReentrantLock();
        traceFlag(true, -1030848363);
        this.headNode = new RunnableNode(this.lock, null);
        traceFlag(true, -1530648420);
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public SafeHandler(@NonNull Looper looper) {
        traceFlag(false, 755854408);
        this.lock = new ReentrantLock();
        this.headNode = new RunnableNode(this.lock, null);
        this.callback = null;
        traceFlag(true, 1450939811);
        this.handler = new CallbackHandler(looper);
    }

    public SafeHandler(@Nullable final Handler.Callback callback) {
        traceFlag(false, -1636498894);
        this.lock = new ReentrantLock();
        this.headNode = new RunnableNode(this.lock, null);
        traceFlag(false, 475426899);
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<Handler.Callback>(callback));
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        traceFlag(true, -506384392);
        this.lock = new ReentrantLock();
        this.headNode = new RunnableNode(this.lock, null);
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<Handler.Callback>(callback));
        traceFlag(false, 1815613350);
    }

    private WeakRunnable wrapRunnable(@NonNull Runnable runnable) {
        // Checked explicitly because the NonNull annotation is not enforced at runtime.
        if (runnable == null) {
            traceFlag(false, 2030537919);
            throw new NullPointerException("Runnable can't be null");
        }
        RunnableNode node = new RunnableNode(this.lock, runnable);
        // The node is linked before posting, so findNode can reach it as soon as the Handler could
        // run it.
        this.headNode.insertAfter(node);
        traceFlag(true, 1563126469);
        return node.weakRunnable;
    }

    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    public final boolean postSafe(@NonNull Runnable runnable) {
        // Each post method wraps the Runnable and queues the wrapper, returning the Handler's
        // boolean result unchanged.
        return this.handler.post(wrapRunnable(runnable));
    }

    public final boolean postAtTimeSafe(@NonNull Runnable runnable, long uptimeMillis) {
        return this.handler.postAtTime(wrapRunnable(runnable), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable runnable, Object token, long uptimeMillis) {
        // The token lets this post be matched later by removeSafe or removeAllSafe.
        return this.handler.postAtTime(wrapRunnable(runnable), token, uptimeMillis);
    }

    public final boolean postDelayedSafe(Runnable runnable, long delayMillis) {
        return this.handler.postDelayed(wrapRunnable(runnable), delayMillis);
    }

    public final boolean postAtFrontSafe(Runnable runnable) {
        return this.handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    public final void removeCallbackSafe(Runnable runnable) {
        // removeCallbacks matches by object, so the exact queued WeakRunnable is looked up,
        // detached, and then removed.
        WeakRunnable weakRunnable = this.headNode.findNode(runnable);
        traceFlag(true, -788499465);
        if (weakRunnable != null) {
            this.handler.removeCallbacks(weakRunnable);
        }
    }

    /**
     * Same lookup as removeCallbackSafe, with the Handler additionally matching the token.
     */
    public final void removeSafe(Runnable runnable, Object token) {
        WeakRunnable weakRunnable = this.headNode.findNode(runnable);
        traceFlag(false, 358228783);
        if (weakRunnable != null) {
            this.handler.removeCallbacks(weakRunnable, token);
        }
    }

    public final void removeAllSafe(Object token) {
        // A null token clears all callbacks and messages, as Handler defines it.
        this.handler.removeCallbacksAndMessages(token);
        traceFlag(true, 1935996685);
    }

    /**
     * Message methods bypass the node list, and messages reach the Callback through
     * CallbackHandler.
     */
    public final boolean sendAtFrontSafe(Message msg) {
        return this.handler.sendMessageAtFrontOfQueue(msg);
    }

    public final boolean sendDelayedSafe(Message msg, long delayMillis) {
        return this.handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendSafe(Message msg) {
        return this.handler.sendMessage(msg);
    }

    public boolean sendAtTimeSafe(Message msg, long uptimeMillis) {
        return this.handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final void removeMessagesSafe(int what) {
        this.handler.removeMessages(what);
        traceFlag(true, -1686478082);
    }

    public final void removeMessagesSafe(int what, Object token) {
        this.handler.removeMessages(what, token);
        traceFlag(false, 1250434488);
    }

    public final boolean hasMessages(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean hasMessages(int what, Object token) {
        return this.handler.hasMessages(what, token);
    }

    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final boolean sendEmptyDelayed(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyAtTime(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public static double traceFlag(boolean adjust, int bias) { return 0.3112760462424242; }

}
