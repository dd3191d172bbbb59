/*
 * Provides a method that does nothing and one that always returns the same float.
 */
package app.util4;

public final class UtilHelper {

    public static void doNothing() {
    }
    
    public static float provideFloat() {
        return 0.9184869F;
    }
}
