package bridge;

/**
 * A video ad request as the reward screens phrase it: the scene is the ad code, a full-screen
 * request is ad type 5 (AdManager.loadVideoAd sends it to the full-screen video). Whether the
 * video may be closed early, closes by itself or plays silently is the ad SDK's choice: AdManager
 * passes no such setting on, so those calls keep the request as it is.
 */
public class WebJsBridge extends adapi.WebJsBridge {

    public WebJsBridge setScene(String scene) {
        setAdCode(scene);
        return this;
    }

    /** The ad code of a rewarded video, as the scene is. */
    public WebJsBridge setRewardKey(String rewardKey) {
        return setScene(rewardKey);
    }

    /** The ad code of an interaction ad, as the scene is. */
    public WebJsBridge withTag(String tag) {
        return setScene(tag);
    }

    public WebJsBridge setFullScreen(boolean fullScreen) {
        setAdType(fullScreen ? 5 : 4);
        return this;
    }

    public WebJsBridge setCloseable(boolean closeable) {
        return this;
    }

    public WebJsBridge setAutoClose(boolean autoClose) {
        return this;
    }

    public WebJsBridge setSilent(boolean silent) {
        return this;
    }
}
