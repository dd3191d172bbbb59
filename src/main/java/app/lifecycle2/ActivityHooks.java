package app.lifecycle2;

import android.app.Activity;

import androidx.lifecycle.ReportFragment;

/**
 * Hooks each created activity into lifecycle reporting, so that activities that are no
 * LifecycleOwner also report their events to the process lifecycle.
 */
public final class ActivityHooks {

    private ActivityHooks() {
    }

    public static void attach(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
