/*
 * Activity that only inflates its layout in onCreate; its two static helpers return constants and
 * are not called here.
 */
package junk2.gos2.jmhityu94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feotnyrtr5Activity extends Activity {
  public static int readPriority() {
    return -99199580;
  }
  
  public static boolean isReady(double first, double second, int count) {
    return false;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.junk2_gos2_jmhityu94_activity_feotnyrtr5);
  
  }

}
