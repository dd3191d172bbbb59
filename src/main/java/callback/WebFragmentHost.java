/*
 * The web fragment as a host of page calls: its fragment and activity, and a call of the page's
 * script function with a state.
 */
package callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface WebFragmentHost {
    Fragment getFragment();

    Activity getHostActivity();

    void callJsFunction(String callback, int state);
}
