/*
 * Activity that calls readFactor, which returns a fixed float, without using the result, and then
 * sets its layout.
 */
package junk2.hmtgi9.cxlgjmqtm7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ufdigc6Activity extends Activity {
  public static float readFactor() {
    return 0.88134056F;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    Ufdigc6Activity.readFactor();
    
    setContentView(R.layout.junk2_hmtgi9_cxlgjmqtm7_activity_ufdigc6);
  
  }

}
