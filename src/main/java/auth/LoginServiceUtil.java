/*
 * Returns the LoginService interface name, which ServiceManager.getService uses as the lookup key
 * for that type; the other methods ignore their arguments and return fixed values.
 */
package auth;

public final class LoginServiceUtil {

    public static String getClassName(LoginService element){
        return LoginService.class.getName();
    }

    public static int decoyInt(){
        return 1875399572;
    }

    public static String decoyString(int sampleCount, boolean evaluatesToTrue, int n, int initialOffset){
        return "hwxsws";
    }

    public static int decoyInt2(boolean p){
        return 813762567;
    }

    public static double decoyDouble(){
        return 0.1638819049771284;
    }

    public static float decoyFloat(float x, boolean o, boolean x2){
        return 0.50589216F;
    }

}
