/*
 * No permission is checked or requested: both boolean methods are always false, and
 * getPermissionCode returns a constant.
 */
package ads;

public final class PermissionUtils {

    public static boolean hasPermission(String perm, int status, float ratio) {
        return false;
    }

    public static boolean requestPermission() {
        return false;
    }

    public static int getPermissionCode(double sdkLevel) {
        return -323272381;
    }
}
