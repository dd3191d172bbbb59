/*
 * The app's module registry, in the vendor SDK's package where its generated loaders live,
 * written by hand from the app's @ClassIds markers: each tab id names the module class that
 * ModuleManager and TabManager create for it.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.settings.NativeSettingModule;

import egret.game.EgretFragmentModule;

import vch.qqf.common.module.IQfqModule;

public class IQfqModuleLoader$$qfq_egret_lib {
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("native_egret", EgretFragmentModule.class);
        map.put("native_setting_v1", NativeSettingModule.class);
    }
}
