package methods;

/**
 * Which HTTP methods may carry a request body: all but GET and HEAD.
 */
public final class HttpMethods {

    public static boolean hasRequestBody(String method) {
        return method != null && !method.equalsIgnoreCase("GET") && !method.equalsIgnoreCase("HEAD");
    }

    private HttpMethods() {
    }
}
