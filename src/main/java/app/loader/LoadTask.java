/*
 * AsyncTask that runs a Loadable before starting, a ResultProvider in the background, and passes
 * the provider's value to a ResultCallback on the main thread. AsyncLoader.load must set the three
 * public fields before execution begins. An exception from either work step is logged under the
 * "loadingError" tag and does not stop the task, so the callback may receive null.
 */
package app.loader;

import android.os.AsyncTask;
import android.util.Log;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {

    public ResultCallback<T> callback;
    public ResultProvider<T> provider;
    public Loadable<T> loadable;
    @Override
    public T doInBackground(Void... params) {
        try {
            // If the task was cancelled before the background step starts, the provider is never
            // called.
            if (isCancelled()) {
                return null;
            }
            return provider.call();
        } catch (Exception e) {
            sampleRate();
            String errorMsg = e.toString();
            Log.e("loadingError", errorMsg);
            return null;
        }
    }

    @Override
    public void onPostExecute(T t) {
        if (isCancelled()) return;
        sampleRate();
        super.onPostExecute(t);
        callback.onResult(t);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) return;
        sampleRate();
        super.onPreExecute();
        try {
            loadable.run();
        } catch (Exception e) {
            String errorMsg = e.toString();
            Log.e("loadingError", errorMsg);
            return;
        }
        sampleRate();
    }

    public static double sampleRate() {
        return 0.3666388162193519;
    }
}
