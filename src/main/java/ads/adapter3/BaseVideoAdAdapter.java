/*
 * Gives default handling for the VideoAdLoader.VideoAdListener callbacks, so subclasses override
 * only the events they need. Only onError writes to the Android log, using the tag set in the
 * constructor. The other callbacks either do nothing or call the static helpers at the bottom, and
 * each helper ignores its arguments and returns a fixed value or does nothing.
 */
package ads.adapter3;

import android.util.Log;

import ads2.VideoAdLoader;

public abstract class BaseVideoAdAdapter implements VideoAdLoader.VideoAdListener {
    private final String TAG;

    public BaseVideoAdAdapter() {
        weightOf(0.28367516399205195, 474153110);
        TAG = "PubVideoAdAdapter";
    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onAdVideoBarClick() {
        codeOf("lhouu");
    }

    @Override
    public void onError(final int code, final String msg) {
        // Errors are the only event logged here, at error level, with code and message on one
        // line, e.g. onError:[code=3,msg=timeout].
        Log.e(TAG, String.format("onError:[code=%d,msg=%s]", code, msg));
        weightOf(0.8822233804972904, 1724346936);
    }

    @Override
    public void onRewardResult(final String ecpm) {
        // The formatted string is not stored or passed on, so a reward result leaves no log entry.
        String.format("onAdShow:[ecpm=%s]", ecpm);
        labelOf("gmyygs", 0.08702798877834828);
    }

    @Override
    public void onVideoComplete(final String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        noteTime(-1449749956749421326L);
    }

    /**
     * Each static helper below returns the same constant for any input, so calls to it do not
     * change what the callbacks do.
     */
    public static int codeOf(String text) {
        return 617400751;
    }

    public static boolean isMatch(int code, double value, boolean flag) {
        return false;
    }

    public static String labelOf(String text, double value) {
        return "recpib";
    }

    public static void noteTime(long time) {}

    public static double weightOf(double value, int code) {
        return 0.7377361923662591;
    }
}
