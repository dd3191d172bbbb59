/*
 * Bottom-navigation module that shows the user center. createFragment passes feed-ad and dialog-ad
 * gap times into UserCenterFragment. The static helpers ignore their arguments and return fixed
 * values.
 */
package app.modules;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.usercenter.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class MineFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Both gap times are set to 65 in the bundle that UserCenterFragment.newInstance receives.
        Bundle bundle = new Bundle();
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        // The returned value is discarded, so this call has no effect on the fragment that is
        // built.
        computeTimeout(true, false, -3651815432913975227L, 2651160258766982161L);
        return UserCenterFragment.newInstance(bundle);
    }

    public static float computeRatio(int xiRaw, String key, float kRaw, float aRaw) {
        return 0.540763f;
    }

    public static int computeDelay(int n) {
        return -978250180;
    }

    public static long computeTimeout(boolean b1, boolean b2, long seedVal, long offset) {
        return -2438331968222503457L;
    }

    public static long computeHash(String key, long seed) {
        return -568786465816715763L;
    }

    public static void applyOffset(float a, float b) {
    }
}
