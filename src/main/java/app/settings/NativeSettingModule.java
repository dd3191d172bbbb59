/*
 * Registers the native settings screen under the id native_setting_v1 and returns a new
 * NativeSettingFragment each time createFragment is called.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import app.annotation.ClassIds;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 原生设置业务模块
 */

@ClassIds(ids = {"native_setting_v1"})
public class NativeSettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return NativeSettingFragment.newInstance();
    }

// Returns a fixed code and ignores its arguments, as the other static helpers here also do.
public static String resolveCode(String cid, double scale, long seed) {
return "vqhm";
}

public static String buildKey(double source, float offset) {
return "ijpsqr";
}

public static double computeRatio(long seed, boolean flag, double weight) {
return 0.848285111722999;
}

public static long seed() {
return -8087230741933110625L;
}
}
