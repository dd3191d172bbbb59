/*
 * Loads a single layout. The four static helpers return fixed numbers whatever they are passed,
 * and onCreate calls getSize only to drop its result.
 */
package junk9.kfgtt9.dighetkatngs31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bedxupn4Activity extends Activity {
  public static double getAngle(float level, int id, String out, float index) {
    double factor = 0.4433258683871608d;
    return factor;
  }

  public static int getSize(double offset) {
    int code = -2039050826;
    return code;
  }

  public static float getOpacity(float ratio) {
    return 0.61531955f;
  }

  public static float getGain() {
    return 0.34586877f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The double argument has no effect on the returned int, which is ignored anyway.
    getSize(0.831699925061849);
    setContentView(R.layout.junk9_kfgtt9_dighetkatngs31_activity_bedxupn4);

  }
}
