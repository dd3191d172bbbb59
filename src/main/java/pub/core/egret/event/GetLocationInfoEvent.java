/*
 * Static helpers only, each returning a fixed constant and ignoring every argument; the class
 * keeps no state.
 */
package pub.core.egret.event;

public class GetLocationInfoEvent {
    public static float locationScaleFactor(float seed) {
        return 0.73801094F;
    }

    public static String locationKey(long product, float multiplier, int offset) {
        return "jond";
    }

    public static String lookupLocationLabel(String key2, boolean absence) {
        return "leerfhyd";
    }


    public static double locationWeight(String id, double vat, float discount) {
        return 0.25852935009418265;
    }

}
