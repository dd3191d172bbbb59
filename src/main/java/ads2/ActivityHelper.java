/*
 * Contract for showing a dialog over an activity, or finishing an activity, with a message.
 */
package ads2;

import android.app.Activity;

public interface ActivityHelper {

    void showDialog(Activity activity, String message, boolean cancelable);

    void finishActivity(Activity activity, String message);
}
