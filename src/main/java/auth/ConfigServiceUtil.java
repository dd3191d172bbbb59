/*
 * Returns the ConfigService interface name, the ServiceManager lookup key for that type, alongside
 * fixed-value helpers.
 */
package auth;

public final class ConfigServiceUtil {

    /**
     * The argument is ignored; null gives the same name.
     */
    public static String getClassName(ConfigService tool){
        return ConfigService.class.getName();
    }

    /**
     * These helpers ignore their arguments and return fixed values or do nothing.
     */
    public static boolean decoyBoolean(){
        return true;
    }

    public static void decoyVoid(double muzzleVelocity){
    }

    public static int decoyInt(String conversion, double result, boolean limitsRatio){
        return -1874979740;
    }

    public static boolean decoyBoolean2(){
        return true;
    }

    public static float decoyFloat(boolean input){
        return 0.42710423F;
    }

}
