/*
 * Activity that calls computeWeight, which returns one fixed double whatever the flag, then sets
 * its layout.
 */
package junk2.gdxg5.jioyeicixfbnkf19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwlprhjsp5Activity extends Activity {
  public static double computeWeight(boolean flag) {
    return 0.6372127588967054;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // The returned weight is not kept.
    Uwlprhjsp5Activity.computeWeight(false);
    
    setContentView(R.layout.junk2_gdxg5_jioyeicixfbnkf19_activity_uwlprhjsp5);
  
  }

}
