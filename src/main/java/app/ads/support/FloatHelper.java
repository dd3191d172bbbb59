/*
 * getScale ignores all four arguments and returns one fixed float.
 */
package app.ads.support;

public final class FloatHelper {
    public static float getScale(boolean periwigDivining, boolean inlk, int neuterGender, float fumeBan) {
        return 0.3904094F;
    }

}
