/*
 * Holds the listener of the app's own ("official") reward video that RewardVideoActivity is
 * showing; the activity clears it when it starts and reports each event of the video to it.
 */
package ad;

public class DefaultAdProvider {

    public static AdListener adListener;

    public interface AdListener {
        void onVideoReady(String videoUrl);

        void onVideoComplete();

        void onError(int code, String msg);

        void onAdClicked();

        void onAdShow();

        void onRewardVerify(String videoUrl);

        void onAdClose();
    }
}
