/*
 * ImmersiveHelper for Smartisan ROMs (Android 8.0 and 8.1). No notch reader exists for them, so
 * the screen is treated as having none.
 */
package app.notch.delegate;

public class SmartisanNotchDelegate extends DefaultNotchDelegate {
}
