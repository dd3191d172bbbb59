/*
 * Activity that calls loadTitle during onCreate and then sets its layout; all four static helpers
 * ignore their inputs and keep no state.
 */
package junk2.gdxg5.jioyeicixfbnkf19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hesqij2Activity extends Activity {
  public static void recordEvent(double value, String name) {
    return;
  }
  
  public static String loadTitle() {
    return "yufu";
  }
  
  /**
   * Returns the same long constant for every count, factor and value.
   */
  public static long calcTotal(int count, float factor, double value) {
    return 8267576506076646023L;
  }
  
  public static void resetState() {
    return;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Hesqij2Activity.loadTitle();
    
    setContentView(R.layout.junk2_gdxg5_jioyeicixfbnkf19_activity_hesqij2);
  
  }

}
