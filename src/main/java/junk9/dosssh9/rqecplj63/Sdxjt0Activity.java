/*
 * Calls a rate helper that returns a fixed double for any hint, discards the result, then sets the
 * activity's layout.
 */
package junk9.dosssh9.rqecplj63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdxjt0Activity extends Activity {
  /**
   * The hint may be null, since it is never read.
   */
  public static double getRate(String hint) {
    double timeout = 0.1845869892483435d;
    return timeout;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRate("cpilqtk");
    setContentView(R.layout.junk9_dosssh9_rqecplj63_activity_sdxjt0);

  }
}
