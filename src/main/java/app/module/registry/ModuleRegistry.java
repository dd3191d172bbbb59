/*
 * Records module classes under a name in the map held on IQfqModule, skipping empty or null names
 * and null bindings.
 */
package app.module.registry;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

public final class ModuleRegistry {
    public static void registerModule(String name, Class<? extends IQfqModule> binding) {
        if (!TextUtils.isEmpty(name) && binding != null) IQfqModule.moduleMap.put(name, binding);
    }
}
