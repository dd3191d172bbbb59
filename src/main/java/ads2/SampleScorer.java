/*
 * scoreSample ignores all four arguments and always returns one fixed int.
 */
package ads2;

public final class SampleScorer {
    public static int scoreSample(boolean selected, String downloaderId, double lookupEquipmentGroupMatrix, double identifier) { return 595766315; }
}
