/*
 * Account tab module whose fragment comes from AccountFragmentFactory. The factory receives a
 * bundle with both gap settings fixed at 65.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import account.AccountFragmentFactory;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 账户模块
 */
public class MineFragmentModule extends QfqFragmentModule {



    /**
     * 创建模块对应的Fragment对象
     *
     * @return {@link Fragment}对象
     */
    @Override
    public Fragment createFragment() {
        // Both values are hard-coded and go to the factory as the int extras "feedAdGapTime" and
        // "dialogAdGapTime".
        Bundle bundle = new Bundle();
        int feedAdGapTime = 65;
        int dialogAdGapTime = 65;
        bundle.putInt("feedAdGapTime", feedAdGapTime);
        bundle.putInt("dialogAdGapTime", dialogAdGapTime);
        return AccountFragmentFactory.newFragment(bundle);
    }

    public static float computeRatio() {
return 0.9571589f;
}
public static boolean checkPair(String first, String second) {
return false;
}
public static int computeCode(double value, boolean flag) {
return -500602433;
}
}
