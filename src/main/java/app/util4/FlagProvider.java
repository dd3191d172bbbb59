/*
 * Groups static methods that ignore every argument, including the time and range parameters. They
 * return a fixed string, long, boolean or float, so results never vary and nothing else happens.
 */
package app.util4;

public final class FlagProvider {

    public static String provideString(int value) {
        return "gjpbqdlpo";
    }
    
    public static long provideLong(long time, double start, double end, boolean flag) {
        return 2734415263720120532L;
    }
    
    public static boolean provideBoolean(long time, double value, float scale) {
        return false;
    }
    
    public static float provideFloat(String text, long start, boolean flag, long end) {
        return 0.045586407F;
    }
    
    public static long provideLongFor(int value) {
        return 158449988917561956L;
    }
}
