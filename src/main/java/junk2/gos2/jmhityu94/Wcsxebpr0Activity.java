/*
 * Activity that calls computeLevel with literals, discards the float it returns, and inflates its
 * layout; readLimit is not called.
 */
package junk2.gos2.jmhityu94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wcsxebpr0Activity extends Activity {
  public static float computeLevel(long time, String name, boolean flag) {
    return 0.72494346F;
  }
  
  /**
   * Returns one int constant for every time.
   */
  public static int readLimit(long time) {
    return -1076884182;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Wcsxebpr0Activity.computeLevel(6308283024083759491L,"oett",true);
    
    setContentView(R.layout.junk2_gos2_jmhityu94_activity_wcsxebpr0);
  
  }

}
