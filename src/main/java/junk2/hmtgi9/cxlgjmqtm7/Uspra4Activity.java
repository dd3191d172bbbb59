/*
 * Activity that calls computeAverage and then inflates its layout; both helpers return constants
 * and hold no state.
 */
package junk2.hmtgi9.cxlgjmqtm7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uspra4Activity extends Activity {
  public static long computeTotal(String first, String second, double value) {
    return 3031321007721413781L;
  }
  
  /**
   * No averaging over low..high or start..end happens; negative or reversed bounds give the same
   * double.
   */
  public static double computeAverage(long start, int low, int high, long end) {
    return 0.01721905115324196;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Uspra4Activity.computeAverage(-1723439808953294813L,-6314711,-243346531,-288053884167095694L);
    
    setContentView(R.layout.junk2_hmtgi9_cxlgjmqtm7_activity_uspra4);
  
  }

}
