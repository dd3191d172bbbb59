package web;

/**
 * A view that loads a page by URL (AdWebView).
 */
public interface UrlLoader {
    void loadPage(String url);

    void postUrl(String url);
}
