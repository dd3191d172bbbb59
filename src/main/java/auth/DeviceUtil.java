/*
 * Static methods that ignore their arguments and return fixed values: a boolean false, an int and
 * a long.
 */
package auth;

public final class DeviceUtil {

    public static boolean decoyBoolean(String type, String format){
        return false;
    }

    public static int decoyInt(float attemptsCount1){
        return 392998795;
    }

    public static long decoyLong(long luminance1, boolean maxIntensity, boolean roomWidth, double luminance2){
        return 415860903945761850L;
    }

}
