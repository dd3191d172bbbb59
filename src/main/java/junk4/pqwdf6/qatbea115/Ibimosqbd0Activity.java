/*
 * On creation calls deriveKey, ignores the returned long and inflates a layout; deriveKey returns
 * one constant and never combines its seed, factor or name.
 */
package junk4.pqwdf6.qatbea115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibimosqbd0Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    deriveKey(true,4665606630519982632L,0.8427591369430527,"eqsolwhr");
    setContentView(R.layout.junk4_pqwdf6_qatbea115_activity_ibimosqbd0);

  }

  public static long deriveKey(boolean enabled, long seed, double factor, String name) {
    return 2374900305486277114L;
  }


}
