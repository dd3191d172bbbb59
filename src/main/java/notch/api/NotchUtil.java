/*
 * Two static methods, each returning a fixed long and ignoring its argument.
 */
package notch.api;

public final class NotchUtil {

    public static long decoyLong(boolean isVisible){
        return 7671824640376083137L;
    }

    public static long decoyLong2(float velocityX){
        return -3461242539759221901L;
    }


}
