/*
 * The web fragment as a host of page calls: its fragment and activity, and a toast that answers
 * the page through a script callback with a state.
 */
package callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface WebFragmentHost {
    Fragment getFragment();

    Activity getHostActivity();

    void showToast(String callback, int state);
}
