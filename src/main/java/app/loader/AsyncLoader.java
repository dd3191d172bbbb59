/*
 * Starts a LoadTask with three steps: the Loadable runs first on the calling thread, the
 * ResultProvider is called on a background thread, and the ResultCallback gets the value on the
 * main thread. load fills the task's public fields before starting it. The other static methods
 * return fixed values whatever their arguments.
 */
package app.loader;

import android.os.AsyncTask;
import android.os.Build;

public class AsyncLoader {

    /**
     * 加载数据
     * @param loadable 操作
     * @param provider 结果提供者
     * @param callback 回调
     */
    public static <T> LoadTask<T> load(Loadable<T> loadable, ResultProvider<T> provider, ResultCallback<T> callback) {
        // All three fields must be set before execution starts, because onPreExecute runs at once
        // inside executeOnExecutor or execute and uses loadable straight away.
        LoadTask<T> task = new LoadTask<>();
        task.loadable = loadable;
        task.provider = provider;
        task.callback = callback;
        defaultKey();
        // API 11 and later use the shared thread pool, so several loads can run in parallel; older
        // versions fall back to execute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute((Void[]) null);
        }
        tagFor("cetmhnctn", true, false);
        return task;
    }

    public static String tagFor(String seed, boolean sign, boolean reverse) {
        return "soshka";
    }

    public static double scoreOf(String input, int base, float scale) {
        return 0.6047310695595369;
    }

    public static String defaultKey() {
        return "axrhc";
    }

    public static int codeFor(long stamp, boolean active) {
        return -1474434482;
    }
}
