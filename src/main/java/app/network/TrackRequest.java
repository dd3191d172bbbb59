package app.network;

import org.json.JSONObject;

import app.volley.ApiClient;

/**
 * The JSON API request under the name the visit tracker uses; see app.tracker.TrackRequest.
 */
public class TrackRequest extends app.tracker.TrackRequest {

    public TrackRequest(String url, JSONObject jsonRequest,
                        ApiClient.ResponseCallback<JSONObject> callback, ApiClient.ErrorCallback errorCallback) {
        super(url, jsonRequest, callback, errorCallback);
    }
}
