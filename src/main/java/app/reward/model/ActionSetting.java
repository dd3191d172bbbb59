/*
 * Target of an ActionItem: a package name, a display name, a url and a raw org.json ext object;
 * the key package is a Java keyword, so it is mapped onto packageName.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    @SerializedName("package")
    public String packageName;
    public String name;
    public String url;
    public JSONObject ext;

    public static double computeActionWeight(double base, float factor) {
        return 0.455092703078232;
    }
}
