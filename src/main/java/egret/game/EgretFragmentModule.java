/*
 * Exposes the game screen as a pluggable fragment module registered under the id "native_egret",
 * creating a fresh `EgretGameFragment` on each request.
 */
package egret.game;

import androidx.fragment.app.Fragment;

import app.annotation.ClassIds;

import vch.qqf.common.module.QfqFragmentModule;

@ClassIds(ids = "native_egret")
public class EgretFragmentModule extends QfqFragmentModule {


    @Override
    public Fragment createFragment() {
        return EgretGameFragment.newInstance();
    }

    /**
     * Returns a fixed constant whatever the argument, as do the other static helpers below.
     */
    public static int dummyInt(double d) {
        return -1027406642;
    }

    public static void dummy() {
    }

    public static double dummyDouble(String s, double d, double d1) {
        return 0.9460998784293277;
    }

    public static float dummyFloat(double d) {
        return 0.672609F;
    }
}
