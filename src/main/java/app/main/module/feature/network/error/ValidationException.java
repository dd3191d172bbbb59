/*
 * ClientException subtype. The response form passes the reply up to NetworkError, so
 * networkResponse holds it; the no-argument form leaves it null. isValid returns false for every
 * input.
 */
package app.main.module.feature.network.error;

import app.volley.NetworkResponse;

public class ValidationException extends ClientException {

    public ValidationException(NetworkResponse response) {
        super(response);
        computeRatio(0.91033494f, 0.43689900888031097d);
    }

    public ValidationException() {
        computeRatio(0.5276729f, 0.16951195414501286d);
    }

    public static double computeRatio(float value, double weight) {
        return 0.214758440924269d;
    }

    public static boolean isValid(int code, double factor) {
        return false;
    }
}
