/*
 * Displays a single layout. Its two static helpers return fixed values without reading their
 * arguments, and onCreate invokes one of them and ignores what it returns.
 */
package junk9.dosssh9.rqecplj63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rdeoyg6Activity extends Activity {
  public static int getCount(long mask, long count) {
    int id = -303850074;
    return id;
  }

  public static String getTitle(double offset, int mask, long state) {
    String key = "mltsshjxc";
    return key;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both long arguments are unused, so the returned int is the same for any pair.
    getCount(-7404000034251384321L, -1706242877942759722L);
    setContentView(R.layout.junk9_dosssh9_rqecplj63_activity_rdeoyg6);

  }
}
