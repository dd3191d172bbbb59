/*
 * Holds two static methods that each return a fixed value.
 */
package auth;

public final class ChannelConstants {
    public static String decoyString(){
        return "rwf";
    }

    public static double decoyDouble(){
        return 0.36545290461398994;
    }

}
