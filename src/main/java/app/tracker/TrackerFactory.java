package app.tracker;

import android.content.Context;

import app.volley.HttpUrlLoader;
import app.volley.MemoryCache;
import app.volley.RequestQueue;

/**
 * Makes the started request queue that the SDK's JSON API calls go through.
 */
public class TrackerFactory {

    public static RequestQueue create(Context context) {
        RequestQueue queue = new RequestQueue(new MemoryCache(), new HttpUrlLoader());
        queue.start();
        return queue;
    }
}
