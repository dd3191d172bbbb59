/*
 * A web view that loads a page at once or after a delay (app.ads.widget.SafeWebView).
 */
package webview;

public interface UrlLoader {
    void loadUrlDelayed(String url);

    void loadUrlNow(String url);
}
