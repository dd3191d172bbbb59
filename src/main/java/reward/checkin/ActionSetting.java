/*
 * Settings for an action; packageName is mapped from the JSON key package, which is a reserved
 * Java word.
 */
package reward.checkin;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    public String name, url;
    @SerializedName("package")
    public String packageName;

    public JSONObject ext;
}
