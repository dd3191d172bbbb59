/*
 * Contract for asking whether an Activity's screen has a notch, and how tall it is.
 */
package notch.api;

import android.app.Activity;

public interface NotchChecker {

    boolean hasNotch(Activity activity);
    int getNotchHeight(Activity activity);
}
