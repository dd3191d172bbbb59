/*
 * The app's module registry, in the vendor SDK's package where its generated loaders live,
 * written by hand from the app's @ModuleId and @ClassIds markers (native_egret: the game tab of
 * egret.fragment, which EgretGameManager runs): each tab id names the module class that
 * ModuleManager and TabManager create for it.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.settings.NativeSettingModule;

import egret.fragment.EgretGameModule;

import vch.qqf.common.module.IQfqModule;

public class IQfqModuleLoader$$qfq_egret_lib {
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("native_egret", EgretGameModule.class);
        map.put("native_setting_v1", NativeSettingModule.class);
    }
}
