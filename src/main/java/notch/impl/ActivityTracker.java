/*
 * A manufacturer's notch reader, as notch.impl.NotchHelper uses one: whether the screen has a
 * notch and its height in pixels.
 */
package notch.impl;

import android.content.Context;

public interface ActivityTracker {
    int getNotchHeight(Context context);

    boolean hasNotch(Context context);
}
