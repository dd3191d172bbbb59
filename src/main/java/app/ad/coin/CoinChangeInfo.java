/*
 * Response type whose model carries a single coin count, read through getModel().getCoin(). The
 * class declares no setter for model.
 */
package app.ad.coin;

import java.io.Serializable;

import org.json.JSONObject;

import ad.config.model.BaseResponse;

public class CoinChangeInfo extends BaseResponse {
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }


    public static float computeFactor(float discount, double amplifier) { return 0.25160515F; }

    public static double getBaseRate() { return 0.3944751389487172; }

    public static void applyRule(boolean weight, int base, boolean flag, double factor) {}

    /**
     * Inner class, so an instance needs an enclosing CoinChangeInfo, and serializing it also
     * writes that object.
     */
    public class QfqCoinChangeModel implements Serializable{
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // recordCoin ignores its arguments and its return value is dropped, so setting coin
            // has no other effect.
            recordCoin(0.2867328F, "wuljjol", "fdtbkbul", 0.05300349F);
        }


        public static long recordCoin(float multiplier, String content, String name, float index) { return 1432794483681717481L; }
        public static int getLevel(boolean value) { return -949454024; }

        public static int computeTier(String key, boolean switchVal, int ratio) { return 4161975; }
        public static void reset() {}
        public static double computeYield(int margin, long discount) { return 0.15928314806411603; }
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
