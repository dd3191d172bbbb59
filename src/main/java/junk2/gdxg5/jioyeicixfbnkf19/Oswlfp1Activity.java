/*
 * Activity that calls isEnabled, which always returns false, and then shows its layout; the result
 * is not used.
 */
package junk2.gdxg5.jioyeicixfbnkf19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oswlfp1Activity extends Activity {
  public static boolean isEnabled() {
    return false;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Oswlfp1Activity.isEnabled();
    
    setContentView(R.layout.junk2_gdxg5_jioyeicixfbnkf19_activity_oswlfp1);
  
  }

}
