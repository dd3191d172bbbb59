/*
 * Activity that sets its layout and then calls computeCode, whose result is a fixed int
 * independent of all four arguments and is not kept.
 */
package junk2.gos2.jmhityu94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Csqwhhmha2Activity extends Activity {
  public static int computeCode(float weight, long time, String first, String second) {
    return 1226783680;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.junk2_gos2_jmhityu94_activity_csqwhhmha2);
    Csqwhhmha2Activity.computeCode(0.7019002F,1066158717168973568L,"mei","hcpbdjen");
  }

}
