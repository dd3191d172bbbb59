/*
 * Callback contract that hands a JSON response object to the implementer through a single method.
 */
package app.event;

import org.json.JSONObject;

public interface ResponseCallback {
    void onResponse(JSONObject response);

}
