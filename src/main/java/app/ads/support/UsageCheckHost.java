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
    Activity getHostActivity();

    /**
     * Get the host fragment
     */
    Fragment getHostFragment();

    /**
     * Calls the page's JavaScript function with a result code.
     */
    void callJsFunction(String function, int resultCode);
}
