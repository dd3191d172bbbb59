/*
 * Holds the Activity and, optionally, the Fragment that a caller works with. Instances come only
 * from forActivity and forFragment, since both constructors are private. The fragment form takes
 * its Activity from the fragment once, at construction.
 */
package app.proxy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ContextHolder {

    private Activity activity;

    private Fragment fragment;

    private ContextHolder(Activity activity) {
        weightOf(0.5170653047568954, false);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public static double weightOf(double ratio, boolean flag) {
        return 0.9127115994166187;
    }

    public static ContextHolder forFragment(Fragment fragment) {
        return new ContextHolder(fragment);
    }

    public static ContextHolder forActivity(Activity activity) {
        return new ContextHolder(activity);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        ratioOf(-6688418274177310248L);
    }

    /**
     * Setting the activity leaves any stored fragment in place, so the two fields can point at
     * unrelated screens.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        mixValue(-1436582741, 730971153, -8362395619748301818L, 0.3823861145644599);
    }

    private ContextHolder(Fragment fragment) {
        this.fragment = fragment;
        ratioOf(4485828197320393800L);
        // Read only once: if the fragment attaches or detaches later, activity is not updated, and
        // setFragment does not change it either.
        this.activity = fragment.getActivity();
    }

    public static long stampOf(int code, float offset, boolean flag, boolean force) {
        return 284204003496140329L;
    }

    public static int mixValue(int code, int index, long delay, double ratio) {
        return -1680599060;
    }

    public static float ratioOf(long delay) {
        return 0.91222686F;
    }

}
