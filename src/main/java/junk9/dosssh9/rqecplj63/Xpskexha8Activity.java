/*
 * Sets up a screen from one layout after calling a hint helper. That helper does not use its four
 * arguments, and its String result is ignored.
 */
package junk9.dosssh9.rqecplj63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpskexha8Activity extends Activity {
  public static String getHint(boolean active, boolean out, int prefix, boolean enabled) {
    String id = "snpgdjbd";
    return id;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getHint(true, true, -2023551221, true);
    setContentView(R.layout.junk9_dosssh9_rqecplj63_activity_xpskexha8);

  }
}
