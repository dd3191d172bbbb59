/*
 * setDensity does nothing, and getDensity returns a fixed float regardless of its arguments.
 */
package ads;

public final class ScreenUtils {

    public static void setDensity(String width, String height, float density) {
    }

    public static float getDensity(boolean landscape, String orientation) {
        return 0.70750475F;
    }
}
