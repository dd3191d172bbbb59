/*
 * Stand-in for the vendor SDK's resource helper (vch.qqf.common, published nowhere): resource ids
 * of the app's package by name, 0 when there is none.
 */
package vch.qqf.common.utils;

import android.content.Context;

public final class QfqResourceUtil {
    private QfqResourceUtil() {
    }

    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
