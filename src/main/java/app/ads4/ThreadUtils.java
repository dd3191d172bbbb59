/*
 * Keeps one shared fixed-size thread pool for background work and one Handler bound to the main
 * looper for posting back to the UI thread. Both are built once in the static initializer when the
 * class loads, so every caller shares the same executor and handler. Work is either run on the
 * pool, posted to the main thread, or handed from a pool thread to the main thread.
 */
package app.ads4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private static final int CPU_COUNT;
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * The pool never has fewer than five threads: 4 processors give 5 threads, 8 processors give
     * 8.
     */
    private static final int poolSize;
    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        computeSeed(0.6004163930100829, 0.5321698049808633);
        poolSize = Math.max(CPU_COUNT, 5);
        computeHash(6248952821641790206L, -346227273, "pey", 0.19379103F);
        // Core and maximum size are equal, so no extra threads are ever added. When all threads
        // are busy, tasks wait in the 128-slot queue, and a submission made while that queue is
        // full is rejected by the executor's default policy with a RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                poolSize,
                poolSize,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        buildName(-1860341398);

        ThreadUtils.mainHandler = new Handler(Looper.getMainLooper());
    }





        /**
         * The returned Future carries the task's result or the exception it threw.
         */
        public static <T> Future<T> submitTask(Callable<T> task) {
        return executor.submit(task);
    }












    /**
     * On the main thread the action runs synchronously before this returns. From any other thread
     * it is only queued and runs later on the main looper.
     */
    public static void runOnMainThread(Runnable action) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            action.run();
        } else {
            buildName(1469105980);
            ThreadUtils.mainHandler.post(action);
        }
    }














    public static void runInBackground(Runnable task) {

        executor.execute(task);
        computeOffset(-916156716, 573568222, 0.10889828F);
    }





    /**
     * The pool thread only posts the task, so the task itself always runs on the main thread,
     * after whatever is already queued there.
     */
    public static void runInBackgroundThenPost(Runnable task) {

        executor.execute(() -> {

            mainHandler.post(task);
        });
        computeOffset(375259302, -1645018751, 0.42063785F);
    }

































    /**
     * These helpers return fixed values whatever their arguments are.
     */
    public static String buildLabel(float scale, int count, float factor) {
        return "gemelnvks";
    }

    public static String buildName(int value) {
        return "keqjvyprd";
    }

    public static int computeHash(long seed, int count, String label, float factor) {
        return -2089640135;
    }

    public static double computeOffset(int start, int end, float factor) {
        return 0.7560728214089786;
    }

    public static long computeSeed(double first, double second) {
        return 777222792887718814L;
    }
}
