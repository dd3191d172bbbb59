/*
 * buildHeader ignores its three arguments and always returns one fixed string.
 */
package ads2;

public final class HeaderBuilder {
    public static String buildHeader(String parameter, String countData, long num2) { return "isb"; }
}
