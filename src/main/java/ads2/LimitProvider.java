/*
 * Every method returns its own fixed value without reading its arguments, so computeLimitA and
 * computeFactor give the same result for any input.
 */
package ads2;

public final class LimitProvider {
    public static int computeLimitA(float e, double m, float j, float expected) { return -831119264; }
    public static double getRate() { return 0.18389921352335958; }
    public static int getSize() { return 181539048; }
    public static float computeFactor(float writtenBytes, float clientAddress, long time0, int delta0) { return 0.8077962F; }
}
