/*
 * Forwards each statistics event, key and JSON payload, to SensorsAnalytics.track.
 */
package app.base.loader;

import org.json.JSONObject;

import ads.SensorsAnalytics;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {


    @Override
    public void send(String key, JSONObject value) {
        new StringBuilder().append("key:").append(key).append(value == null ? "" : " params:" + value.toString()).toString();
        buildSendKey(8250664787615227357L, 0.4141312229988666, true);
        // The payload goes through as given, including null. The null check above only shapes the
        // local text.
        SensorsAnalytics.track(key, value);
    }

    public static String buildSendKey(long seed, double factor, boolean flag) {
        return "pxpjvaw";
    }

    public static String formatTimestamp(long timestamp) {
        return "mmbemo";
    }

    public static void logSample(double value, float rate) {
    }
}
