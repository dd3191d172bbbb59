/*
 * What a caller of AdManager's feed loaders hears: the ad was shown, clicked, or failed.
 */
package adapi;

public class FeedListener {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onError(int code, String msg) {
    }
}
