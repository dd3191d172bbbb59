/*
 * Response type whose payload is a NormalModel holding five int settings: due, times, turn, slide
 * and interval. jsonObjToJavaBean here always returns null, so a model only gets values through
 * setModel and its setters.
 */
package sdk.lib.core.module.ads;

import org.json.JSONObject;

public class ReviewConfig extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static double computeRatio(double input, long offset, String key) {
        return 0.4620908944827353;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing ReviewConfig, e.g. config.new
     * NormalModel(). Its int fields read 0 until set.
     */
    public class NormalModel {
        private int due;
        private int times;
        private int turn;
        private int slide;
        private int interval;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            computeDueWeight();
        }

        public void setInterval(int interval) {
            this.interval = interval;
            computeDelay(4524658364666700700L, true, "htbch");
        }

        public void setSlide(int slide) {
            this.slide = slide;
            computeDelay(1714279544216907553L, true, "iumgtkv");
        }

        public void setTimes(int times) {
            this.times = times;
            computeDelay(-8964185776390198657L, false, "fevxdnwhcq");
        }

        public void setTurn(int turn) {
            this.turn = turn;
            computeDueWeight();
        }

        public static long computeDelay(long seed, boolean debug, String salt) {
            return 8270224488306680172L;
        }
        public static double computeDueWeight() {
            return 0.430261879841077;
        }

    }
}
