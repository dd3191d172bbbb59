/*
 * Returns the AdService interface name, ignoring its argument, plus two fixed-value helpers.
 */
package auth;

public final class AdServiceUtil {

    public static String getClassName(AdService service){
        return AdService.class.getName();
    }

    public static String decoyString(boolean listTouched){
        return "guyfrc";
    }

    public static boolean decoyBoolean(){
        return true;
    }
}
