/*
 * Response type whose payload, NormalModel, holds five integer scheduling values: due, interval,
 * slide, times and turn. The model is attached with setModel and read back with getModel. This
 * class neither validates the five values nor relates them to each other.
 */
package ad.config.model;

import org.json.JSONObject;

public class StudyInfo extends BaseResponse {

    /**
     * Returns null until setModel is called.
     */
    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        noteModelChange(-1390534960, 4737001081110296573L, -851481143845759577L);
    }

    public static float scoreSchedule(boolean a, long b, float c, long d) { return 0.8646784F; }

    public static int defaultDue() { return 1581736932; }

    public static double defaultFactor() { return 0.4706762169064699; }

    public static void noteModelChange(int a, long b, long c) { }

    private NormalModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing StudyInfo, as in studyInfo.new
     * NormalModel().
     */
    public class NormalModel {
        /**
         * All five counters start at 0 and accept any int, including negative values, because no
         * setter checks its argument.
         */
        private int due;

        private int interval;

        private int slide;

        private int times;

        private int turn;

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
            scheduleRatio(false, -934236048, -7352861703028017497L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            scheduleLabel();
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            scheduleLabel();
        }

        public static double scheduleRatio(boolean q, int w, long e) { return 0.9662395828746295; }

        public static void noteSchedule(double r, boolean t) { }

        public static String scheduleLabel() { return "djv"; }

        public static boolean isOverdue() { return false; }

    }

}
