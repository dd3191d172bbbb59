package app.net.method;

/**
 * Which HTTP methods must carry a request body: POST, PUT, PATCH, PROPPATCH and REPORT.
 */
public final class HttpMethods {

    public static boolean requiresBody(String method) {
        if (method == null) {
            return false;
        }
        switch (method.toUpperCase()) {
            case "POST":
            case "PUT":
            case "PATCH":
            case "PROPPATCH":
            case "REPORT":
                return true;
            default:
                return false;
        }
    }

    private HttpMethods() {
    }
}
