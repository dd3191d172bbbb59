/*
 * Activity that calls computeDistance before setting its layout; all four static helpers return
 * fixed values and keep no state.
 */
package junk2.hmtgi9.cxlgjmqtm7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajyaxs3Activity extends Activity {
  public static double readScale() {
    return 0.07457906477882326;
  }
  
  public static String readLabel() {
    return "lkv";
  }
  
  public static int computeOffset(String name, float x, int count, float y) {
    return -642449456;
  }
  
  /**
   * The distance is not derived from first and second: (0.89, 0.085) and (0, 0) give the same int.
   */
  public static int computeDistance(double first, double second) {
    return 1389458494;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Ajyaxs3Activity.computeDistance(0.8946690066623014,0.08510704723994367);
    
    setContentView(R.layout.junk2_hmtgi9_cxlgjmqtm7_activity_ajyaxs3);
  
  }

}
