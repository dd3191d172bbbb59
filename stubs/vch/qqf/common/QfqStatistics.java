/*
 * Stand-in for the vendor SDK's statistics event builder (vch.qqf.common, published nowhere),
 * written from its callers: an event is built from its name and parameters and handed to the
 * loader that the app registers through init.
 */
package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public final class QfqStatistics {
    private static volatile QfqStatisticsLoader loader;

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
            // a key of null or a value of NaN cannot be stored; the event goes without it
        }
        return this;
    }

    /** Hands the event to the registered loader; with none registered the event is dropped. */
    public void send() {
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(event, params);
        }
    }
}
