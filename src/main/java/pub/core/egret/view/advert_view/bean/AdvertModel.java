/*
 * Holds one advert's code, type, id, margin and position. getKey derives an identity from these
 * fields, and the static helpers return fixed values whatever their arguments.
 */
package pub.core.egret.view.advert_view.bean;

public class AdvertModel {

    public String adCode;

    public String adType;

    public String id;

    public float margin;

    public float posX;
    public float posY;

    /**
     * Concatenates type and id with no separator. Type "ab" with id "1" and type "a" with id "b1"
     * both give "ab1", and a null field appears as "null".
     */
    public String getKey() {
        return adType + id;
    }

    public static int hashSeed(String str, int seed) {
        return 607279142;
    }

    public static float scaleFactor(double v, float factor, float baseOffset, float range) {
        return 0.7085661F;
    }

    public static boolean isLoaded() {
        return true;
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

}
