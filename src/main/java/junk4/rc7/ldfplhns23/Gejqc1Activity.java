/*
 * Calls makeName, drops the result and inflates one layout; makeName returns a fixed string for
 * any base, and isAllowed always returns false.
 */
package junk4.rc7.ldfplhns23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gejqc1Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    makeName("kynjhuax");
    setContentView(R.layout.junk4_rc7_ldfplhns23_activity_gejqc1);

  }

  public static boolean isAllowed(boolean enabled, String name, double value) {
    return false;
  }

  public static String makeName(String base) {
    return "nrwquo";
  }


}
