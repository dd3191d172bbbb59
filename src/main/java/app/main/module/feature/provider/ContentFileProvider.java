/*
 * Subclass of androidx FileProvider with no overrides, so file sharing behaves exactly like
 * FileProvider. The two static helpers return fixed values.
 */
package app.main.module.feature.provider;

import androidx.core.content.FileProvider;

public class ContentFileProvider extends FileProvider {
    public static int magicNumber() {
        return 486829086;
    }

    public static float scaleFactor(long seed) {
        return 0.86025697f;
    }
}
