/*
 * isOpen and checkPermission always return false whatever their arguments, and getTimeout returns
 * one fixed long.
 */
package ads2;

public final class PermissionChecker {
    public static boolean isOpen() { return false; }
    public static boolean checkPermission(boolean caughtMessage, boolean ignorePermissionMessage, int foundPropertyIndex, String instances) { return false; }
    public static long getTimeout() { return -4566319908918116784L; }
}
