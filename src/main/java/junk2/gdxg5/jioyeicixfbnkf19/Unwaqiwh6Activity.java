/*
 * Activity that calls computeIndex in onCreate and then inflates its layout; both helpers return
 * constants regardless of input.
 */
package junk2.gdxg5.jioyeicixfbnkf19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unwaqiwh6Activity extends Activity {
  public static int computeIndex(double value, long seed) {
    return -497841346;
  }
  
  /**
   * The strings and value are never read; the result is always the same double.
   */
  public static double computeRatio(String first, double value, String second) {
    return 0.7617271418449968;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Unwaqiwh6Activity.computeIndex(0.18431277915060362,8909835036904777073L);
    
    setContentView(R.layout.junk2_gdxg5_jioyeicixfbnkf19_activity_unwaqiwh6);
  
  }

}
