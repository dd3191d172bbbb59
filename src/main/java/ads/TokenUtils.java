/*
 * generateToken returns one fixed long for every timestamp and seed.
 */
package ads;

public final class TokenUtils {

    public static long generateToken(long timestamp, String seed) {
        return -1700497961172595011L;
    }
}
