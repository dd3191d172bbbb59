/*
 * Gives VideoAdListener default callbacks for concrete subclasses to refine. onError is the only
 * callback that logs, at error level under the same tag string as VideoAdAdapter. The others
 * either format a string that is dropped or call isReady, which returns false and whose result is
 * ignored.
 */
package app.ad.video;

import android.util.Log;

import ads2.VideoAdLoader.VideoAdListener;

public abstract class FallbackVideoAdAdapter implements VideoAdListener {
    private final String logTag;

    public static boolean isReady(long value, double seed, float scale) {
        return false;
    }

    public FallbackVideoAdAdapter() {
        isReady(-1534000312199760100L, 0.6342705013769117d, 0.4916544f);
        this.logTag = "PubVideoAdAdapter";
    }

    @Override // ads2.VideoAdLoader.VideoAdListener
    public void onVideoComplete(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
    }

    @Override // ads2.VideoAdLoader.VideoAdListener
    public void onAdVideoBarClick() {
    }

    @Override // ads2.VideoAdLoader.VideoAdListener
    public void onError(int code, String msg) {
        Log.e(this.logTag, String.format("onError:[code=%d,msg=%s]", Integer.valueOf(code), msg));
        isReady(-8448805148934428447L, 0.05765918565798123d, 0.18104517f);
    }

    @Override // ads2.VideoAdLoader.VideoAdListener
    public void onRewardResult(String message) {
        // The message is formatted with the show-event pattern and then dropped, so nothing is
        // logged.
        String.format("onAdShow:[ecpm=%s]", message);
        isReady(8592506471432159157L, 0.106683140933163d, 0.4467852f);
    }

    /** Reward errors, for subclasses that report them. */
    public void onRewardError(String msg) {
    }

    @Override // ads2.VideoAdLoader.VideoAdListener
    public void onSkippedVideo() {
        isReady(8874158713076647820L, 0.5098351833629081d, 0.70793164f);
    }
}
