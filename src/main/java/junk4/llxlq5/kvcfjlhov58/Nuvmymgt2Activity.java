/*
 * Displays a single layout on creation; fetchDuration runs beforehand with its result ignored. The
 * four other static helpers each return a fixed value and never read their arguments, so null
 * strings and any counts are accepted.
 */
package junk4.llxlq5.kvcfjlhov58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuvmymgt2Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    fetchDuration();
    setContentView(R.layout.junk4_llxlq5_kvcfjlhov58_activity_nuvmymgt2);

  }

  public static long fetchDuration() {
    return 1511122731889953393L;
  }

  public static String formatTitle(double value, int start, String title, int end) {
    return "cfvfy";
  }

  public static float measureWeight(long time, int count, int limit) {
    return 0.9683916f;
  }

  public static int countItems(String first, double factor, String second) {
    return -1769179392;
  }

  public static String buildLabel(String text, long start, long end, double scale) {
    return "hkrylyunf";
  }


}
