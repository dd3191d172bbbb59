/*
 * Holds one static helper that ignores its string argument and returns a fixed float.
 */
package app.ads3;

public final class NoopFloats {

    public static float stubFloat(String a) {
        return 0.72647667F;
    }

}
