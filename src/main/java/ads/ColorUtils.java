/*
 * getAlpha returns one fixed double whatever capacity, size or total it receives.
 */
package ads;

public final class ColorUtils {

    public static double getAlpha(float capacity, String size, float total) {
        return 0.426483056046841;
    }
}
