/*
 * Activity that inflates its layout and then calls logEvent, which returns without reading its
 * arguments; the compute helpers each return one fixed number.
 */
package junk2.gos2.jmhityu94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agcwiybn6Activity extends Activity {
  /**
   * Nothing is recorded: weight, value, time and code are all ignored.
   */
  public static void logEvent(float weight, double value, long time, int code) {
    return;
  }
  
  public static float computeFactor(double value, int count) {
    return 0.7404733F;
  }
  
  public static long computeStamp(long start, String label, long end) {
    return -10287520483727233L;
  }
  
  public static double computeYield(double value) {
    return 0.5602489265530564;
  }
  
  public static int computeCount(double value, long time) {
    return 1767648725;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.junk2_gos2_jmhityu94_activity_agcwiybn6);
    // Called after setContentView; the order makes no difference, since logEvent has no effect.
    Agcwiybn6Activity.logEvent(0.86201125F,0.48492448802842403,4166894626005667583L,-1767342035);
  }

}
