/*
 * Tells which vendor ROM the device runs, from the manufacturer and the vendors' system
 * properties (read through SystemPropertyReader). NotchHelper picks its notch delegate by it.
 */
package ui.statusbar;

import android.os.Build;
import android.text.TextUtils;

public class RomInfo {

    private static final RomInfo INSTANCE = new RomInfo();

    public static RomInfo getInstance() {
        return INSTANCE;
    }

    private boolean manufacturer(String name) {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(name);
    }

    private boolean hasProperty(String key) {
        return !TextUtils.isEmpty(SystemPropertyReader.getInstance().getProperty(key));
    }

    public boolean isHuawei() {
        return manufacturer("HUAWEI") || manufacturer("HONOR") || hasProperty("ro.build.version.emui");
    }

    public boolean isOppo() {
        return manufacturer("OPPO") || hasProperty("ro.build.version.opporom");
    }

    public boolean isVivo() {
        return manufacturer("vivo") || hasProperty("ro.vivo.os.version");
    }

    public boolean isSmartisan() {
        return manufacturer("smartisan") || hasProperty("ro.smartisan.version");
    }

    public boolean isMiui() {
        return manufacturer("Xiaomi") || hasProperty("ro.miui.ui.version.name");
    }
}
