/*
 * Activity that calls recordSample with three literal doubles, then shows its layout; recordSample
 * stores nothing, and the other helpers return fixed values.
 */
package junk2.gos2.jmhityu94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbybwe3Activity extends Activity {
  public static void recordSample(double x, double y, double z) {
    return;
  }
  
  public static boolean isActive() {
    return false;
  }
  
  public static float computeRadius(int count, long time, float scale) {
    return 0.46456474F;
  }
  
  /**
   * The same int comes back for any weight, name or time.
   */
  public static int computeSlot(float weight, String name, long time) {
    return 1870458946;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Gbybwe3Activity.recordSample(0.6670299089775308,0.1772716642598976,0.150154518060033);
    
    setContentView(R.layout.junk2_gos2_jmhityu94_activity_gbybwe3);
  
  }

}
