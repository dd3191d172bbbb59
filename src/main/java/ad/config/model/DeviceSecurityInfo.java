/*
 * Gathers a snapshot of device risk signals: an OS version, an opt string, an md5 string, the
 * runInXposed flag with its detail strings, and boolean flags for root, USB debugging, emulator,
 * VPN, charging, accessibility, Wi-Fi and hooking. It also keeps a list of accessibility service
 * entries, each described by the nested AccessibilityInfo. Every value is filled through its own
 * setter and read back through a getter. The class combines no flags and derives no overall
 * verdict, so any decision made from them belongs to whoever reads the object.
 */
package ad.config.model;

import java.util.List;

public class DeviceSecurityInfo {

    public static void onSecurityChanged() {
    }

    /**
     * 安卓版本
     */
    private int osVersion;


    /**
     * 操作符
     */
    private String opt;

    /**
     * Stored exactly as passed; no length or format check is made.
     */
    private String md5;

    /**
     * Set independently of isHook; changing one flag never updates the other.
     */
    private boolean runInXposed;

    /**
     * The setter stores the caller's list reference directly, so later changes the caller makes to
     * that list show through this object.
     */
    private List<String> xposedInfo;

    /**
     * 是否root
     */
    private boolean isRoot;

    /**
     * 是否连接usb调试
     */
    private boolean isUsbDebug;


    /**
     * 是否模拟器
     */
    private boolean isSimulator;

    /**
     * 是否开启vpn
     */
    private boolean isVpn;

    /**
     * 是否正在充电
     */
    private boolean isCharging;

    /**
     * 是否开启无障碍
     */
    private boolean isAccessibility;


    /**
     * 是否开启wifi
     */
    private boolean isWifi;

    /**
     * 是否被hook
     */
    private boolean isHook;

    /**
     * 无障碍信息列表
     */
    private List<AccessibilityInfo> accessibilityServices;

    /**
     * Returns the stored list itself, which is null until setAccessibilityServices is called, so
     * callers must null-check before iterating.
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    /**
     * Returns 0 when never set, because that is the default for an int field.
     */
    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    /**
     * Returns false when setRoot was never called, which reads the same as a device that was
     * checked and reported false; the same holds for every boolean flag here.
     */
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

    /**
     * Sets only the overall accessibility flag; it is not derived from, or kept in line with, the
     * isEnabled values of the entries in accessibilityServices.
     */
    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        logRiskChange(0.801969993823921, 0.05889496355777413, 0.1634495829318957);
    }

    /**
     * Assigns the reference as given, so passing null clears the list and getAccessibilityServices
     * then returns null.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        logRiskChange(0.5822023932352822, 0.7034557427340143, 0.3669599437615193);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        refreshPowerState(true, true);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        refreshPowerState(true, true);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        logStateChange(-5701652175872482099L);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        logRiskChange(0.41071306726303847, 0.8915923974000813, 0.8860437914605892);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        logStateChange(-5525112247049255246L);
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        onSecurityChanged();
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        onSecurityChanged();
    }

    /**
     * One accessibility service entry: an enabled flag plus its class name, description, package
     * name and app name, each set and read independently.
     */
    public static class AccessibilityInfo {

        /**
         * 是否开启无障碍
         */
        private boolean isEnabled;

        /**
         * 无障碍类名
         */
        private String serviceName;

        /**
         * 无障碍描述
         */
        private String desc;

        /**
         * 无障碍包名
         */
        private String packageName;

        /**
         * 无障碍应用名
         */
        private String appName;

        /**
         * False until setEnabled(true) is called.
         */
        public boolean isEnabled() {
            return isEnabled;
        }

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

        public void setAppName(String appName) {
            this.appName = appName;
            appNameCode(0.29070055F, -1152494675, false);
        }

        public void setDesc(String desc) {
            this.desc = desc;
            descWeight(true);
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            noteServiceChange(true, 0.12759662F);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            noteServiceChange(true, 0.18100828F);
        }

        public static boolean isServiceMatched(int a, long b, boolean c, double d) { return false; }

        public static float descWeight(boolean v) { return 0.2637967F; }

        public static void noteServiceChange(boolean a, float b) { }

        public static int appNameCode(float a, int b, boolean c) { return -1382640174; }

        public static long serviceStamp(double a, long b, double c, int d) { return -7487211294024924344L; }
    }

    public static long logStateChange(long v) { return -1569560872493032985L; }

    public static double logRiskChange(double a, double b, double c) { return 0.8080644742037756; }

    public static double refreshPowerState(boolean a, boolean b) { return 0.7801506601183267; }

}
