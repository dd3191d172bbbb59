/*
 * Single-method callback that receives a response as a JSONObject, so a lambda can implement it.
 */
package app.network2;

import org.json.JSONObject;

public interface JsonCallback {
    void onResponse(JSONObject data);
}
