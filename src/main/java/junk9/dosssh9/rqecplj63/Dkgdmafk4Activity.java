/*
 * Inflates a single layout on creation. Every static helper returns a constant that does not
 * depend on its parameters, so callers get the same answer for any input.
 */
package junk9.dosssh9.rqecplj63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkgdmafk4Activity extends Activity {
  /**
   * Always false, whatever token, candidate or seed is given, including null strings.
   */
  public static boolean isMatch(String token, String candidate, long seed) {
    boolean out = false;
    return out;
  }

  public static boolean isActive() {
    return false;
  }

  public static long getTimestamp(float density, long salt) {
    long timestamp = -964425290959249153L;
    return timestamp;
  }

  public static boolean isEnabled() {
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The result is ignored, and calling it before setContentView has no effect on the layout.
    isEnabled();
    setContentView(R.layout.junk9_dosssh9_rqecplj63_activity_dkgdmafk4);
  }
}
