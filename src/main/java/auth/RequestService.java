/*
 * Named service contract for GET and POST requests that carry a service name, a jwt and a JSON
 * payload, with results delivered to a typed ResponseCallback.
 */
package auth;

import org.json.JSONObject;

public interface RequestService extends NamedService {

    interface ResponseCallback<T> {

        Class<T> getResponseType();

        void onSuccess(T response);

        void onExtResponse(JSONObject extObj);

        void onError(String errMsg);

        /**
         * Receives a completion flag separate from the onSuccess and onError outcomes.
         */
        void onFinish(boolean success);
    }

    @Override
    String getName();

    <T> void getRequest(String apiService, String jwt, JSONObject payload, ResponseCallback<T> callback);

    <T> void postRequest(String apiService, String jwt, JSONObject payload, ResponseCallback<T> callback);
}
