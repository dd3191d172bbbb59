package app.ads;

/**
 * Names of ad networks and ad types as the reports write them.
 */
public class AdNames {

    public static String getAdSourceName(String networkName, String customName) {
        return AppUtils.getAdSourceName(networkName, customName);
    }

    public static String getPlatformName(int firmId) {
        return AppUtils.getPlatformCode(firmId);
    }

    public static String getAdTypeName(int type) {
        return AppUtils.getAdTypeLabel(type);
    }

    public static boolean isNullOrEmpty(String text) {
        return AppUtils.isNullOrEmpty(text);
    }
}
