/*
 * Every method ignores its arguments. isOverLimit always returns false, while the others return
 * fixed strings, doubles or ints.
 */
package ads2;

public final class MessageBuilder {
    public static String buildMessage(boolean gen, double argInt, long min, float countTz) { return "bkegg"; }
    public static String getChannel() { return "kjpx"; }
    public static boolean isOverLimit(float level) { return false; }
    public static double getDelay(boolean key) { return 0.5791238951521817; }
    public static int getPriority() { return 1647177888; }
}
