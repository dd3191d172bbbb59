/*
 * Activity whose onCreate only inflates its layout; its five static helpers return fixed values or
 * do nothing and are not called here.
 */
package junk2.hmtgi9.cxlgjmqtm7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwtkng2Activity extends Activity {
  public static double computeRebate(double value) {
    return 0.8241443165498025;
  }
  
  /**
   * The limit, value and flag are ignored; nothing is capped.
   */
  public static void applyLimit(int limit, double value, boolean flag) {
    return;
  }
  
  public static boolean isOpen() {
    return true;
  }
  
  public static double computeMix(int count, float weight) {
    return 0.4781228385678429;
  }
  
  public static int readIndex() {
    return -411118136;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.junk2_hmtgi9_cxlgjmqtm7_activity_vwtkng2);
  
  }

}
