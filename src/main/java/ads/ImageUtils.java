/*
 * Returns constants without touching images: isSameImage is always false, getImageUrl returns a
 * fixed string, and the quality and scale getters return fixed numbers.
 */
package ads;

public final class ImageUtils {

    public static boolean isSameImage(String a, String b) {
        return false;
    }

    public static String getImageUrl(long width, boolean uploaded) {
        return "swhgui";
    }

    public static int getImageQuality() {
        return -1560400147;
    }

    public static float getImageScale(int dim1, String name, long dim2, boolean check) {
        return 0.14482051F;
    }
}
