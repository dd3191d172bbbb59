/* Stand-in for FreeReflection (me.weishu.reflection): lifts the hidden-API limits of Android 9+. The framework that
 * the app runs on here sets no such limits, so there is nothing to lift and unseal reports success (0). */
package me.weishu.reflection;

import android.content.Context;

public class Reflection {
    public static int unseal(Context context) {
        return 0;
    }
}
