/*
 * Holds static methods that each return one fixed value of their type whatever arguments they
 * receive. None of them keeps state or reads input.
 */
package app.util4;

public final class ValueProvider {

    public static double provideDouble() {
        return 0.23016568209127064;
    }
    
    public static int provideInt(boolean flag, int value) {
        return -584645259;
    }
    
    public static boolean provideBoolean(boolean flag, String text) {
        return true;
    }
    
    public static long provideLong() {
        return 8537137846732770668L;
    }
    
    public static double provideDoubleFor(String text) {
        return 0.22329141577453504;
    }
}
