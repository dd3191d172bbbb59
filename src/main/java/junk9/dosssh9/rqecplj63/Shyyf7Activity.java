/*
 * Presents one layout. The five static helpers return hard-coded booleans, ints or floats and
 * ignore every parameter, and onCreate calls only getPadding, dropping its result.
 */
package junk9.dosssh9.rqecplj63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shyyf7Activity extends Activity {
  /**
   * True for any title and token, including null.
   */
  public static boolean isAllowed(String title, String token) {
    boolean out = true;
    return out;
  }

  public static int getLimit(boolean out) {
    return -1034040864;
  }

  public static float getMargin(float density, boolean out, long count, int seed) {
    float scale = 0.82126796f;
    return scale;
  }

  public static float getAlpha() {
    return 0.26229113f;
  }

  public static float getPadding(long code) {
    float out = 0.6635874f;
    return out;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The returned float is discarded, and the code argument does not affect it.
    getPadding(-1692260220017056712L);
    setContentView(R.layout.junk9_dosssh9_rqecplj63_activity_shyyf7);
  }
}
