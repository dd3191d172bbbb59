/*
 * Calls buildBanner, ignores its string and inflates one layout. recordEntry and noteText have
 * empty bodies, so nothing is stored; clampLevel returns one constant whatever level is passed,
 * and scoreMatch ignores its text.
 */
package junk4.rc7.ldfplhns23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ryopnuy0Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    buildBanner();
    setContentView(R.layout.junk4_rc7_ldfplhns23_activity_ryopnuy0);

  }

  public static String buildBanner() {
    return "ipdoh";
  }

  public static void recordEntry(long time, float weight, int count, String label) {

  }

  public static float scoreMatch(boolean exact, String text) {
    return 0.64117193f;
  }

  public static int clampLevel(int level) {
    return -1417452265;
  }

  public static void noteText(String text) {

  }


}
