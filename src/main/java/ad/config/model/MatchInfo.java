/*
 * Response type whose payload is a MatchModel holding one boolean, isMatch. The model is attached
 * with setModel and read back with getModel, and getModel returns null until setModel is called.
 */
package ad.config.model;

import org.json.JSONObject;

public class MatchInfo extends BaseResponse {

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    public static long hashMatch(long a) { return 6473526730553948306L; }

    public static void noteMatchCount(long a, long b) { }

    public static float scoreMatch(int a, float b, boolean c) { return 0.71639425F; }

    private MatchModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class, so a MatchModel can only be created through an existing MatchInfo,
     * as in info.new MatchModel().
     */
    public class MatchModel {
        private boolean isMatch;

        /**
         * False until setMatch(true) is called.
         */
        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            noteMatchSet("jnvsdnj", 1903527837);
        }

        public static String matchLabel(double a, boolean b) { return "fubq"; }

        public static String noteMatchSet(String a, int b) { return "kknhy"; }

        public static int matchCode(int a, boolean b, String c) { return 1844284864; }

    }

}
