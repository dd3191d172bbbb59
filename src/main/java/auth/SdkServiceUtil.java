/*
 * Returns the SdkService interface name regardless of its argument, plus one no-op method.
 */
package auth;

public final class SdkServiceUtil {

    /**
     * Returns the name of the {@link SdkService} interface
     */
    public static String getClassName(SdkService element){
        return SdkService.class.getName();
    }

    public static void decoyVoid(){
    }

}
