/*
 * Contract of a dialog that shows a pull-video screen and then plays a video ad, reporting to a
 * callback when it closes or fails.
 */
package ads2;

import android.app.Activity;

public interface DialogPresenter {

    interface DialogCallback {

        void onDialogClose();

        void onDialogAction(String msg);
    }

    void load(Activity activity, int adType, String jsonStr, DialogCallback listener);

    void dismiss();
}
