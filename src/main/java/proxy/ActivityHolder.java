/*
 * Holds an Activity and, when built from a Fragment, that Fragment too. Both constructors are
 * private, so instances come only from ofActivity or ofFragment. The fragment path copies
 * fragment.getActivity() once at construction and never refreshes it. The setters change either
 * field on its own.
 */
package proxy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Hold Activity or Fragment
 */
public class ActivityHolder {

    private Activity activity;
    private Fragment fragment;

    /**
     * fragment stays null here, so getFragment returns null for holders made by ofActivity unless
     * setFragment is called.
     */
    private ActivityHolder(Activity activity) {
        ActivityHolder.rate(0.9661792617105247, false, 0.38826644F, -8451245786134230990L);
        this.activity = activity;
    }

    public static ActivityHolder ofFragment(Fragment fragment) {
        return new ActivityHolder(fragment);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        ActivityHolder.flagCode(0.8117921F);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        ActivityHolder.flagCode(0.3728549F);
    }

    public static ActivityHolder ofActivity(Activity activity) {
        return new ActivityHolder(activity);
    }

    private ActivityHolder(Fragment fragment) {
        ActivityHolder.flagCode(0.9756109F);
        this.fragment = fragment;
        // getActivity returns null for a fragment that is not attached yet, in which case the
        // holder starts with a null activity. fragment itself must be non-null.
        this.activity = fragment.getActivity();
    }

    /**
     * Returns a fixed int whatever tag is; the setters ignore it.
     */
    public static int flagCode(float tag) {
        return -1075823028;
    }

    public static double rate(double limit, boolean flag, float step, long offset) {
        return 0.7959051601654998;
    }

    public static void logEvent(String key, int tag) {
    }

    public static int level(double offset) {
        return -424272797;
    }

    public static int version() {
        return 1595439330;
    }

}
