/*
 * Sends each statistics event to SensorsTracker.trackEventDefault with its key and JSON unchanged;
 * a null JSON object is passed on as null.
 */
package app.base.sdk.loader;

import org.json.JSONObject;

import app.ads3.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 统计功能
 */
public class StatisticsLoader implements QfqStatisticsLoader {
    @Override
    public void send(String key, JSONObject jsonObject) {
        String message = "key:" + key + (jsonObject == null ? "" : " params:" + jsonObject.toString());
        SensorsTracker.trackEventDefault(key, jsonObject);
    }
}
