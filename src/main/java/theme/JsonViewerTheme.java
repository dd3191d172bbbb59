/*
 * Colours of the JSON viewer's rows; JsonItemView paints its value text with valueTextColor.
 */
package theme;

public final class JsonViewerTheme {
    public static int valueTextColor = 0xFF3AB54A;

    private JsonViewerTheme() {
    }
}
