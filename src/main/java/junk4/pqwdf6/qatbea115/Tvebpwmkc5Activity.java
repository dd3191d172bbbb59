/*
 * Sets its content view and afterwards calls scoreOffset, discarding the double it returns.
 * measureSpan, scoreOffset and checkReady read none of their arguments, and checkReady always
 * returns true, even for null strings.
 */
package junk4.pqwdf6.qatbea115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvebpwmkc5Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    setContentView(R.layout.junk4_pqwdf6_qatbea115_activity_tvebpwmkc5);
    scoreOffset(-5778182931957350591L,0.35718793f,0.525977936771778);

  }

  public static double measureSpan(boolean first, long span, boolean second) {
    return 0.8035304134466593;
  }

  public static double scoreOffset(long base, float weight, double offset) {
    return 0.6570068592168249;
  }

  public static boolean checkReady(String first, double value, String second) {
    return true;
  }


}
