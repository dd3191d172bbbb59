package ads;

import org.json.JSONObject;

import app.ads3.SensorsTracker;

/**
 * Event tracking of the app's pages and bridges, through the running SDK's SensorsData tracker
 * (events wait until the tracker is ready).
 */
public final class SensorsAnalytics {

    private SensorsAnalytics() {
    }

    public static void track(String eventName, JSONObject properties) {
        SensorsTracker.trackEventDefault(eventName, properties);
    }

    public static void trackEvent2(String eventName, JSONObject properties, boolean alwaysSend) {
        SensorsTracker.trackEvent2(eventName, properties, alwaysSend);
    }
}
