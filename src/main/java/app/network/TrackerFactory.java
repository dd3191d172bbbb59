package app.network;

import android.content.Context;

import app.volley.RequestQueue;

/**
 * The queue factory under the name the visit tracker uses; see app.tracker.TrackerFactory.
 */
public class TrackerFactory {

    public static RequestQueue createTracker(Context context) {
        return app.tracker.TrackerFactory.create(context);
    }
}
