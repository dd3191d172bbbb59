/*
 * Sends one-time analytics events through ServerApi and records each sent event as a boolean flag
 * in the default MMKV store.
 */
package app.ads4;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.net2.ApiClient;
import net.rentarex.Response2;

/**
 * 上报辅助工具
 */
public class UserReportHelper {

    // 上报 UserOpenMatch 事件（仅一次）
    public static void reportOpenMatch() {
        // The flag is set only in the success callback, and no error listener is given. A failed
        // request therefore leaves the flag false, so the next call sends again, and two calls
        // made before the first response both send.
        boolean reported = MMKV.defaultMMKV().getBoolean("UserOpenMatch", false);
        if (!reported) {
            ApiClient.getInstance().reportOptimizeEvent(
                    2,
                    new Response2.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            MMKV.defaultMMKV().putBoolean("UserOpenMatch", true);
                        }
                    }, null
            );
        }
    }

    // 上报 UserOpenRecord 事件（仅一次）
    public static void reportOpenRecord() {
        // Same one-time pattern as reportOpenMatch, with event code 1 and its own flag.
        boolean reported = MMKV.defaultMMKV().getBoolean("UserOpenRecord", false);
        if (!reported) {
            ApiClient.getInstance().reportOptimizeEvent(
                    1,
                    new Response2.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            MMKV.defaultMMKV().putBoolean("UserOpenRecord", true);
                        }
                    }, null
            );
        }
    }

    // 上报授权被拒事件（每种类型仅一次）
    public static void reportAuthReject(int eventType) {
        // The flag key includes the event type, so each type is tracked separately; for type 3 the
        // key is UserAuthReject3.
        boolean reported = MMKV.defaultMMKV().getBoolean("UserAuthReject" + eventType, false);
        if (!reported) {
            ApiClient.getInstance().reportOptimizeEvent(
                    eventType,
                    new Response2.ResponseListener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            MMKV.defaultMMKV().putBoolean("UserAuthReject" + eventType, true);
                        }
                    }, null
            );
        }
    }
}
