package app.ads2.js;

/**
 * A page that AdJsBridge sends its video and dialog events to as JavaScript: execute loads a
 * "javascript:" URL, evaluateJs evaluates a script.
 */
public interface JsCallback {
    void execute(String script);

    void evaluateJs(String script);
}
