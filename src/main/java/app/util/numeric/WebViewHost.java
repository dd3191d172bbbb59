/*
 * The web view a bridge answers through: runs a "javascript:" script in the page.
 */
package app.util.numeric;

public interface WebViewHost {
    void runJavaScript(String script);
}
