/*
 * Holds a single static method that returns a fixed int.
 */
package auth;

public final class NumericUtil {

    public static int decoyInt(float ySeg){
        return -1955170432;
    }

}
