/*
 * Displays one layout after calling applyOffset, which has an empty body. The other helpers either
 * do nothing or return false for any input.
 */
package junk9.kfgtt9.dighetkatngs31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjkwaxwc5Activity extends Activity {
  public static void resetLimit(String timeout, float out, int factor) {
  }

  public static boolean isHidden(long items, boolean token, int code, double seed) {
    boolean key = false;
    return key;
  }

  public static void applyOffset(int offset, float id) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Nothing is applied here, because applyOffset ignores both arguments.
    applyOffset(1747775246, 0.22063524f);
    setContentView(R.layout.junk9_kfgtt9_dighetkatngs31_activity_xjkwaxwc5);

  }
}
