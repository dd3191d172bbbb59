/*
 * Static methods here return fixed numbers and flags. Both boolean methods always return false,
 * and no method reads its arguments or any state.
 */
package app.util4;

public final class NumberProvider {

    public static int provideInt(int value, long time) {
        return -1554377795;
    }
    
    public static float provideFloat(boolean flag, long time) {
        return 0.6928211F;
    }
    
    public static long provideLong() {
        return 1488895530271790901L;
    }
    
    public static boolean provideBoolean(int start, float scale, int end) {
        return false;
    }
    
    public static boolean provideFlag() {
        return false;
    }
}
