package app.ads.support;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Gives callers both the host activity and the host fragment.
 */
public interface UsageCheckHost {
    /**
     * Get the host activity
     */
    Activity getActivity();

    /**
     * Get the host fragment
     */
    Fragment getFragment();

    /**
     * Reports an action for a placement together with its success count.
     */
    void onAction(String placementId, int successCount);
}
