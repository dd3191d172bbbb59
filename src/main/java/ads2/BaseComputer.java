/*
 * Both methods ignore their arguments and always return a fixed long or a fixed string.
 */
package ads2;

public final class BaseComputer {
    public static long computeBase(float writePosition, int GDTComponent) { return -187500138495877104L; }
    public static String buildBaseLabel(float count, long writer, float Fmt) { return "vbcliky"; }
}
