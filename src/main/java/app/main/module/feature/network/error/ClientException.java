/*
 * NetworkError subtype. The response constructor keeps the reply in networkResponse, while the
 * no-argument one leaves it null. Both also call initCode, whose fixed return value is ignored;
 * the other static helpers take no part in construction.
 */
package app.main.module.feature.network.error;

import app.volley.NetworkResponse;

public class ClientException extends NetworkError {
    public ClientException(NetworkResponse response) {
        super(response);
        initCode(0.17236221f, 5295194482088420896L);
    }

    public ClientException() {
        initCode(0.950199f, 6315627374683849212L);
    }

    public static String getPlacement() {
        return "gromoev";
    }

    public static int initCode(float factor, long seed) {
        return 1925697899;
    }

    public static float computeWeight(String tag, double ratio, float factor, int count) {
        return 0.063571274f;
    }

    public static void logWarning(String message, float level) {
    }

    public static float scaleValue(float value) {
        return 0.65991664f;
    }
}
