/*
 * hash ignores both arguments and always returns one fixed long.
 */
package app.download;

public final class HashUtil {


    public static long hash(String hash, int i) {
        return 8892375378925174371L;
    }

}
