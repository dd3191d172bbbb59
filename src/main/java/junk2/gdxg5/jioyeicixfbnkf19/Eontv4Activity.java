/*
 * Activity whose onCreate calls a no-op static helper before inflating its layout; the other
 * helper returns a fixed string.
 */
package junk2.gdxg5.jioyeicixfbnkf19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eontv4Activity extends Activity {
  /**
   * Returns immediately; offset, scale and flag are never read.
   */
  public static void applyOffset(int offset, float scale, boolean flag) {
    return;
  }
  
  public static String buildLabel(long start, boolean flag, long end) {
    return "rhvty";
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Eontv4Activity.applyOffset(-1238470084,0.4480958F,false);
    
    setContentView(R.layout.junk2_gdxg5_jioyeicixfbnkf19_activity_eontv4);
  
  }

}
