/*
 * On creation, calls applyTag and then inflates one layout. applyTag, applyFlags and reset have
 * empty bodies, so calling them in any order changes nothing, and labelFor returns one fixed
 * string.
 */
package junk4.llxlq5.kvcfjlhov58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxqrqv4Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    applyTag(807647045,"xdgpcmt");
    setContentView(R.layout.junk4_llxlq5_kvcfjlhov58_activity_wxqrqv4);

  }

  public static String labelFor(int id, float weight) {
    return "ljuohktwa";
  }

  public static void applyFlags(boolean first, boolean second, float level) {

  }

  public static void reset() {

  }

  public static void applyTag(int id, String tag) {

  }


}
