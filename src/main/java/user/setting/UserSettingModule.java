/*
 * Registers the user settings screen under the module id native_setting_v1, and createFragment
 * returns a new UserSettingFragment on each call. The two static helpers return fixed values
 * without reading their arguments.
 */
package user.setting;

import androidx.fragment.app.Fragment;

import modules.ModuleId;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleId(ids = "native_setting_v1")
public class UserSettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static double ratioOf(float from, float to, long time, int count) {
        return 0.9349621722184075;
    }

    public static int codeOf(String text, int index, long time, boolean flag) {
        return -237752361;
    }

}
