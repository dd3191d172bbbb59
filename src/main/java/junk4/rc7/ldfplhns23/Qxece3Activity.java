/*
 * Calls adjustOffset, drops its int and inflates a layout. adjustOffset returns one negative
 * constant for any offset and factor, and pickSlot returns a fixed positive int.
 */
package junk4.rc7.ldfplhns23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qxece3Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    adjustOffset(1588994341,0.41407973f);
    setContentView(R.layout.junk4_rc7_ldfplhns23_activity_qxece3);

  }

  public static int adjustOffset(int offset, float factor) {
    return -1410364392;
  }

  public static int pickSlot() {
    return 595600332;
  }


}
