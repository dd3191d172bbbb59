/*
 * Creates a screen from one layout resource after a validity check whose result is dropped. All
 * three static helpers return literals and never read their arguments.
 */
package junk9.dosssh9.rqecplj63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iemth5Activity extends Activity {
  /**
   * Returns true for any input, so a null prefix or suffix never fails.
   */
  public static boolean isValid(String prefix, boolean skip, String suffix) {
    boolean token = true;
    return token;
  }

  public static int getOffset(long seed) {
    int prefix = -1889262734;
    return prefix;
  }

  public static float getScale(float count, int salt) {
    float label = 0.7574157f;
    return label;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The return value is unused.
    isValid("xrl", true, "eeslw");
    setContentView(R.layout.junk9_dosssh9_rqecplj63_activity_iemth5);

  }
}
