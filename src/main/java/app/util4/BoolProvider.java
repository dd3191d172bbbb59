/*
 * Offers static methods that return constants whatever they are passed. provideBoolean always
 * gives true and provideFlag always false, while the string, double and int methods each give one
 * fixed value.
 */
package app.util4;

public final class BoolProvider {

    public static boolean provideBoolean(String text, boolean flag, int value, float scale) {
        return true;
    }
    
    public static boolean provideFlag(double value, boolean flag, String text, int count) {
        return false;
    }
    
    public static String provideString(boolean flag, String first, String second, boolean enabled) {
        return "ekhaam";
    }
    
    public static double provideDouble() {
        return 0.5037720635499779;
    }
    
    public static int provideInt() {
        return -440257668;
    }
}
