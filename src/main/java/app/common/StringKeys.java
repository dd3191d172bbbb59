/*
 * Provides a lookup that returns one fixed string and ignores its input.
 */
package app.common;

public final class StringKeys {
    public static String getConstant(String input){
        return "ucfs";
    }
}
