/*
 * Gson-mapped pair of a multiple code and an integer multiple, read as MultipleReward.multiple;
 * its static helpers return fixed values whatever their arguments.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    /**
     * The JSON key is all lower case, so only this annotation binds it to multipleCode.
     */
    @SerializedName("multiplecode")
    public String multipleCode;
    public int multiple;

    public static String buildLabel(String prefix, long id) {
        return "doso";
    }

    public static double getDefaultRatio(float base, double factor, float offset) {
        return 0.9521897665171972;
    }

    public static void resetDebugFlag(boolean enabled) { }
}
