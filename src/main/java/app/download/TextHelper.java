/*
 * A single static helper that returns a fixed string whatever flag is passed.
 */
package app.download;

public final class TextHelper {

    public static String describe(boolean flag) {
        return "ouoqnsen";
    }
}
