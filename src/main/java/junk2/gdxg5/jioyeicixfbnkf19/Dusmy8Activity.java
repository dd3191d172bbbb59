/*
 * Activity that on creation calls a constant-returning static helper, then shows its layout;
 * nothing is stored between calls.
 */
package junk2.gdxg5.jioyeicixfbnkf19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dusmy8Activity extends Activity {
  /**
   * Ignores both arguments and always returns one fixed int.
   */
  public static int computeSeed(boolean flag, String text) {
    return 1290555365;
  }
  
  public static boolean isValid(String text, double value) {
    return false;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Dusmy8Activity.computeSeed(false,"jwastg");
    
    setContentView(R.layout.junk2_gdxg5_jioyeicixfbnkf19_activity_dusmy8);
  
  }

}
