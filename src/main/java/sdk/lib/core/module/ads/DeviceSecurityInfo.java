/*
 * Holds a snapshot of device environment flags: emulator, root, hook and Xposed markers,
 * accessibility state with the list of enabled services, USB debugging, Wi-Fi, VPN, charging and
 * OS version, plus an md5 string and an opt string. Each field has a plain getter and setter, and
 * the class computes nothing from the flags, so each value is exactly what the last setter stored.
 * The nested AccessibilityInfo describes one accessibility service. Booleans default to false and
 * references to null until set.
 */
package sdk.lib.core.module.ads;

import java.util.List;

public class DeviceSecurityInfo {

    /**
     * Stored verbatim; this class neither computes nor checks the hash.
     */
    private String md5;                                         // md5值
    private boolean isSimulator;                                // 是否模拟器 false,true
    private boolean isRoot;                                     // 是否root false,true
    private boolean isHook;                                     // 是否hook false,true
    private String opt;
    /**
     * Setters keep the caller's list reference rather than a copy, so later changes to that list
     * show through the getter.
     */
    private List<String> xposedInfo;                            // xposed 相关信息
    /**
     * A bare int that stays 0 until setOsVersion is called.
     */
    private int osVersion;                                      // 系统版本
    private boolean isAccessibility;                            // 是否开启辅助功能 false,true
    /**
     * isAccessibility and this list are set independently, so they can disagree, e.g. the flag is
     * true while the list is null or empty.
     */
    private List<AccessibilityInfo> accessibilityServices;      // 设备已启用无障碍服务(accessibilityServices)
    private boolean isUsbDebug;                                 // 是否usb调试
    private boolean isWifi;                                     // 是否wifi
    private boolean isVpn;                                      // 是否vpn
    private boolean isCharging;                                 // 是否充电
    /**
     * Kept apart from isHook and xposedInfo; none of the three is derived from another.
     */
    private boolean runInXposed;                                // 是否在xposed环境

    public static int computeRiskLevel(boolean debug) {
        return -1130380568;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * Boolean accessors drop the field's "is" prefix in the setter: field isAccessibility is read
     * by isAccessibility() and written by setAccessibility().
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        computeRiskLevel(false);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        computeRiskLevel(true);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        computeRiskLevel(false);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        computeRiskLevel(true);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
        computeRiskLevel(true);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        computeRiskLevel(false);
    }

    public void setRoot(boolean root) {
        isRoot = root;
        computeRiskLevel(true);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        computeRiskLevel(true);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;

        computeRiskLevel(true);
    }


    // 无障碍服务信息
    public static class AccessibilityInfo {
        /**
         * Belongs to a static nested class, so AccessibilityInfo can be created without a
         * DeviceSecurityInfo. Its strings start null until set.
         */
        private String packageName; // 包名
        private String appName;     // 应用名称
        private String serviceName; // 服务名称
        private String desc;        // 服务描述
        /**
         * Per-service flag, separate from the outer device-wide isAccessibility.
         */
        private boolean isEnabled;  // 是否启用

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            computeTimestamp(0.59150964f, -1396200123, 0.07169026f);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            checkDesc(0.6844298638111997);
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            computeScore(-1546948268, 8602503893363727684L, -912299351);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            checkDesc(0.7130976819377076);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public static long computeTimestamp(float limitX, int offset, float ctx) {
            return 7081997018700195531L;
        }
        public static double computeScore(int offset, long seed, int offset2) {
            return 0.05315679930846873;
        }
        public static boolean checkDesc(double limitX) {
            return true;
        }
    }
}
