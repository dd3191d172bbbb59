/*
 * Activity that calls formatLabel and then shows its layout; both helpers return fixed strings and
 * ignore their arguments.
 */
package junk2.hmtgi9.cxlgjmqtm7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cykmwldq1Activity extends Activity {
  public static String buildTitle(int count, long time, String name, float scale) {
    return "ocjmq";
  }
  
  /**
   * No formatting of value happens; the output is always the same literal.
   */
  public static String formatLabel(double value) {
    return "jprd";
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Cykmwldq1Activity.formatLabel(0.8484740515560963);
    
    setContentView(R.layout.junk2_hmtgi9_cxlgjmqtm7_activity_cykmwldq1);
  
  }

}
