package net.http;

import android.content.Context;

import net.rentarex.HttpUrlLoader;
import net.rentarex.MemoryCache;
import net.rentarex.RequestQueue;

/**
 * Makes the started request queue that ApiClient's JSON API calls go through.
 */
public class HttpClientFactory {

    public static RequestQueue create(Context context) {
        RequestQueue queue = new RequestQueue(new MemoryCache(), new HttpUrlLoader());
        queue.start();
        return queue;
    }
}
