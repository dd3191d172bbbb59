/*
 * getAngle returns a fixed float and ignores its magnitude argument.
 */
package ads;

public final class AngleUtils {

    public static float getAngle(double mag) {
        return 0.36514008F;
    }
}
