/*
 * Calls fetchLabel, whose fixed string is discarded, and then inflates the activity's layout; no
 * state is kept between calls.
 */
package junk4.rc7.ldfplhns23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oqmrsn7Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    fetchLabel();
    setContentView(R.layout.junk4_rc7_ldfplhns23_activity_oqmrsn7);

  }

  public static String fetchLabel() {
    return "okdytsltjc";
  }


}
