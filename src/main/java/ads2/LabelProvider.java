/*
 * Every method ignores its arguments and returns its own fixed value. For example, formatId
 * returns the same string for any int, and formatName does the same for any name and offset.
 */
package ads2;

public final class LabelProvider {
    public static long getSalt(double debugNr, int BEConfig) { return -6966729409280233732L; }
    public static float getScaleFactor() { return 0.9719059F; }
    public static String getLabel() { return "pkovc"; }
    public static String formatId(int i) { return "xkgemvab"; }
    public static String formatName(String freq, double offset) { return "sanhfrt"; }
}
