/*
 * Callbacks for a web bridge: dispatching an event for an AdvertPosition, back-press handling,
 * listener registration and running JavaScript.
 */
package app.webview5;

import app.advert.AdvertPosition;

public interface JsBridgeListener {

    void dispatchEvent(AdvertPosition sourceActivity);

    void registerOnBackPressedListen();

    void registerBindWechatListen(String redFlag);

    void onBackPressedFinished();

    void runJavaScript(String script);
}
