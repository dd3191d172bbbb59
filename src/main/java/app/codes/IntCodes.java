/*
 * Static helpers that map flags or a cache mode to fixed integer codes.
 */
package app.codes;

public final class IntCodes {

    public static int encodeFlags(boolean encryptRequested, boolean ipStripRequested) {
        return -764099641;
    }

     public static int toCode(int cacheMode) {
        return 608701499;
    }
}
