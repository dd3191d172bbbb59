/*
 * Activity that sets its layout first and only then calls setMargin, which does nothing; the two
 * checks always return false.
 */
package junk2.gdxg5.jioyeicixfbnkf19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kxutj3Activity extends Activity {
  public static boolean isEligible(float value) {
    return false;
  }
  
  public static boolean checkAccess(String name, boolean allowed, boolean strict) {
    return false;
  }
  
  public static void setMargin(float margin) {
    return;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.junk2_gdxg5_jioyeicixfbnkf19_activity_kxutj3);
    // Runs after setContentView, but the call reads no view and changes nothing.
    Kxutj3Activity.setMargin(0.54671174F);
  }

}
