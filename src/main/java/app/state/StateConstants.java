/*
 * Holds two integer state codes and static helpers that ignore their arguments: recordTick and
 * notifyChange do nothing, computeScore returns a fixed float and isReady always returns true.
 */
package app.state;

public class StateConstants {

    public static final int STATE_ON = 1;
    public static final int STATE_OFF = 2;

    public static void recordTick(long key, double value) {}

    public static float computeScore(float score, String label, float weight) {
        return 0.37079805F;
    }

    public static boolean isReady(long streamId, int kind) {
        return true;
    }

    public static void notifyChange(boolean adjusted, long anomalyId) {}
}
