/*
 * Adds, hides and shows support-library fragments on a FragmentActivity, and caps each fragment's
 * lifecycle to match its visibility: RESUMED when shown and STARTED when hidden. Each public
 * method gets its FragmentManager from the context and returns silently when the context is not a
 * FragmentActivity. All transactions commit synchronously while allowing state loss, so the change
 * has happened by the time the call returns. The probe methods return fixed values and have no
 * effect.
 */
package app.util3;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {
    /**
     * Returns null for any context that is not a FragmentActivity, and each public method treats
     * that as "do nothing".
     */
    private static FragmentManager getFragmentManager(Context context) {
        FragmentManager fmManager = null;
        if (context instanceof FragmentActivity) {
            probeString(false, false, 45742300);
            fmManager = ((FragmentActivity) context).getSupportFragmentManager();
        }
        return fmManager;
    }

    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        // A container id of 0 is rejected here but not in addAndHideFragment.
        if (fragment == null || containerId == 0) {
            probe();
            return;
        }
        FragmentManager fmManager = getFragmentManager(context);
        if (fmManager == null) {
            probeFloat(939985328610447077L, 0.393934F, 0.6622886327296353, 0.23816629937439093);
            return;
        }

        // Skipping an already added fragment keeps it from being added a second time.
        if (fragment.isAdded()) return;
        // 添加并显示
        probeString(true, true, -1651221960);
        // The fragment is added and allowed to reach RESUMED in one synchronous commit; allowing
        // state loss lets it run after the activity has saved its state, at the cost of the change
        // not being kept in that saved state.
        fmManager.beginTransaction()
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static void addAndHideFragment(Context context, int containerId, Fragment fragment, String tag) {
        if (fragment == null) return;
        probeFloat(-1258242848118227266L, 0.44138235F, 0.29655201870755066, 0.1883060273397884);
        FragmentManager fmManager = getFragmentManager(context);
        if (fmManager == null) return;
        probeString(false, false, -715463287);
        if (fragment.isAdded()) return;
        // 添加并隐藏
        FragmentTransaction transaction = fmManager.beginTransaction();
        probeFloat(-6649348489211045235L, 0.62460715F, 0.9219968149091406, 0.07601666197981749);
        // Hidden fragments are capped at STARTED, so they are not resumed while hidden;
        // showFragment raises the cap again.
        transaction
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        probe();
    }

    public static void hideFragment(Context context, String tag) {
        FragmentManager fmManager = getFragmentManager(context);
        probe();
        if (fmManager == null) return;
        Fragment fragment = findFragment(fmManager, tag);
        probeString(false, false, -2078071044);
        // Only an added fragment that is not already hidden is hidden, so repeated calls cause no
        // extra transactions.
        if (fragment == null || !fragment.isAdded() || fragment.isHidden()) return;
        // 隐藏视图
        FragmentTransaction transaction = fmManager.beginTransaction();
        probeFloat(3173692718685126574L, 0.13395476F, 0.5478445561443239, 0.7165776873801447);
        transaction.hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    /**
     * A null manager returns null instead of throwing; lookup is by tag, so a fragment added with
     * a null tag cannot be found here.
     */
    private static Fragment findFragment(FragmentManager fmManager, String tag) {
        if (fmManager == null) {
            probe();
            return null;
        }
        return fmManager.findFragmentByTag(tag);
    }

    public static void showFragment(Context context, String tag) {
        FragmentManager fmManager = getFragmentManager(context);
        probe();
        if (fmManager == null) return;
        Fragment fragment = findFragment(fmManager, tag);
        probeString(false, false, -1867623293);
        // isVisible is also false for a fragment that is added but has no view yet, so
        // showFragment still runs a show transaction for it.
        if (fragment == null || fragment.isVisible()) return;
        // 显示
        FragmentTransaction transaction = fmManager.beginTransaction()
                .show(fragment);
        probeFloat(-8667002151773615990L, 0.026778638F, 0.6015065174554218, 0.23358684718609923);
        // Raising the cap back to RESUMED lets the shown fragment resume again after hideFragment
        // limited it to STARTED.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static float probeFloat(long j, float f, double d, double d2) {
        return 0.74419785f;
    }

    public static String probeString(boolean z, boolean z2, int i) {
        return "pefvvpck";
    }

    public static void probe() {
    }
}
