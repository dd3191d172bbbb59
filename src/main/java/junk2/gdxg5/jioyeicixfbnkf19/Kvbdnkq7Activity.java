/*
 * Activity that calls initEntry with literal arguments in onCreate, then inflates its layout; the
 * static helpers return fixed numbers or do nothing.
 */
package junk2.gdxg5.jioyeicixfbnkf19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvbdnkq7Activity extends Activity {
  public static int readCount() {
    return -1182824110;
  }
  
  /**
   * Has no body beyond return, so key, weight, value and label are dropped.
   */
  public static void initEntry(String key, float weight, double value, String label) {
    return;
  }
  
  public static void refreshView() {
    return;
  }
  
  public static int calcScore(float weight, String name, double value) {
    return -812251187;
  }
  
  public static float readRate() {
    return 0.6401189F;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Kvbdnkq7Activity.initEntry("vhpqiedbeg",0.59231025F,0.7860794687414075,"xrcpmg");
    
    setContentView(R.layout.junk2_gdxg5_jioyeicixfbnkf19_activity_kvbdnkq7);
  
  }

}
