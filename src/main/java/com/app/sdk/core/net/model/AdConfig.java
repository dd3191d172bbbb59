/*
 * Models an ad configuration response as a BaseResponse subclass that carries one nested coin
 * model, plus static helpers that ignore their arguments and return constants.
 */
package com.app.sdk.core.net.model;

import java.io.Serializable;

import org.json.JSONObject;

import sdk.lib.core.module.ads.BaseResponse;

public class AdConfig extends BaseResponse {
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static void prepareAds() {

    }

    /**
     * Inner class, not static, so an instance is created as config.new QfqCoinChangeModel() and
     * stays bound to that AdConfig.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores the coin value as given, with no range check, so a negative or zero count is kept
         * as is.
         */
        public void setCoin(int coin) {
            this.coin = coin;

            describeCoin(-279618305, 0.3131898909097294, 3192760369045879568L, false);
        }

        public static String describeCoin(int code, double ratio, long id, boolean flag) {
            return "mgulivbv";
        }

        public static int maxCoinCount() {
            return 1193688875;
        }
    }

    public static void reportEvent(String name, String value) {

    }

    public static String buildKey(String prefix, float scale, float ratio) {
        return "qifbaxd";

    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;

    }
}
