/*
 * Activity that calls scaleValue before inflating its layout; scaleValue and adjustLevel return
 * fixed floats, and prepareData does nothing.
 */
package junk2.gdxg5.jioyeicixfbnkf19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xsivhf0Activity extends Activity {
  /**
   * The output does not depend on value: scaleValue(0.92F, false) and scaleValue(5F, true) give
   * the same float.
   */
  public static float scaleValue(float value, boolean flag) {
    return 0.16845894F;
  }
  
  public static float adjustLevel(String name, boolean enabled, long time, boolean strict) {
    return 0.47205597F;
  }
  
  public static void prepareData() {
    return;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Xsivhf0Activity.scaleValue(0.9231151F,false);
    
    setContentView(R.layout.junk2_gdxg5_jioyeicixfbnkf19_activity_xsivhf0);
  
  }

}
