/*
 * Returns the RequestService interface name, the key ServiceManager.getService uses for that type;
 * the other two methods ignore their arguments and return fixed values.
 */
package auth;

public final class RequestServiceUtil {

    public static String getClassName(RequestService obj){
        return RequestService.class.getName();
    }

    public static String decoyString(float xValue1, long starttime, int resumePos, double minX){
        return "txttbgxiv";
    }

    public static boolean decoyBoolean(long beginIndex, double endRow, double beginRow){
        return false;
    }

}
