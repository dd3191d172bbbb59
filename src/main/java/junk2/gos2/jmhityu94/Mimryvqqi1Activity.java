/*
 * Activity that calls computeDelay, which returns one fixed long for any count, then inflates its
 * layout; no delay is applied.
 */
package junk2.gos2.jmhityu94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mimryvqqi1Activity extends Activity {
  public static long computeDelay(int count) {
    return 4382217901319284348L;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Mimryvqqi1Activity.computeDelay(574097993);
    
    setContentView(R.layout.junk2_gos2_jmhityu94_activity_mimryvqqi1);
  
  }

}
