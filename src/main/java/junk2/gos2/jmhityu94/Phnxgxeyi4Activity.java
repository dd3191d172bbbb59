/*
 * Activity that calls computeGain before setting its layout; both helpers return constants, so
 * nothing depends on the arguments.
 */
package junk2.gos2.jmhityu94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phnxgxeyi4Activity extends Activity {
  public static double computeGain(int count, float x, float y, float z) {
    return 0.0868246551954045;
  }
  
  /**
   * Always returns true, even when the names or values differ.
   */
  public static boolean checkPair(String firstName, int firstValue, String secondName, int secondValue) {
    return true;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Phnxgxeyi4Activity.computeGain(2122530385,0.6179529F,0.5885199F,0.8164052F);
    
    setContentView(R.layout.junk2_gos2_jmhityu94_activity_phnxgxeyi4);
  
  }

}
