/*
 * Holds one static helper that returns a fixed float whatever its arguments.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
    public static float computeFactor(long sum, boolean flag, boolean noise) {
        return 0.88112885f;
    }

}
