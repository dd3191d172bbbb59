/*
 * Contract for showing a dialog ad over an activity and for dismissing it. The callback reports a
 * task id with a reward, or reports that the dialog closed.
 */
package ads2;

import android.app.Activity;

public interface DialogAdLoader {

    interface DialogCallback {

        void onDialogResult(String taskId, String reward);

        void onDialogClose();
    }

    void show(Activity activity, int total, String reference, DialogCallback callback);

    void dismiss();
}
