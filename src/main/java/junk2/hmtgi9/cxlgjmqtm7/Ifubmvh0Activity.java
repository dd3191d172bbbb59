/*
 * Activity that calls computeMetric with literal arguments, then inflates its layout; both helpers
 * return fixed doubles.
 */
package junk2.hmtgi9.cxlgjmqtm7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ifubmvh0Activity extends Activity {
  /**
   * The time and both strings are never read, so every call gives the same metric.
   */
  public static double computeMetric(long time, String first, String second) {
    return 0.6804688437674077;
  }
  
  public static double readOffset() {
    return 0.1867869905895715;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Ifubmvh0Activity.computeMetric(-1856490629112262257L,"eudvudtoy","ycdhyavgo");
    
    setContentView(R.layout.junk2_hmtgi9_cxlgjmqtm7_activity_ifubmvh0);
  
  }

}
