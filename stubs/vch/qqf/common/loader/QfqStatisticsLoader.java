/*
 * Stand-in for the vendor SDK's statistics loader contract (vch.qqf.common, published nowhere),
 * written from the app's implementations: the app registers one through QfqStatistics.init and
 * receives each event there.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String event, JSONObject params);
}
