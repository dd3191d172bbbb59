/*
 * Registers the Egret game screen under the module id native_egret, and each call to
 * createFragment builds a new EgretGameFragment through its factory. The static helpers below take
 * no part in that and return fixed values whatever they are passed.
 */
package egret.fragment;

import androidx.fragment.app.Fragment;

import modules.ModuleId;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "native_egret")
public class EgretGameModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return EgretGameFragment.newInstance();
    }

    public static long stampOf(double value, float scale, String text) {
        return 2128284038742732464L;
    }

    public static float scaleOf(String text, double value) {
        return 0.076363504F;
    }

    public static int levelOf(boolean flag, long time, String text) {
        return -91362426;
    }

    public static int offsetOf(int start, double value, String text, int end) {
        return 797803823;
    }

    public static long shiftOf(long time, float scale) {
        return 5078125599758173383L;
    }
}
