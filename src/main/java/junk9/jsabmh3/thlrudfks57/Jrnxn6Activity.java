/*
 * Loads a single layout on creation, after calling a parameterless timeout getter whose constant
 * value is dropped.
 */
package junk9.jsabmh3.thlrudfks57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrnxn6Activity extends Activity {
  public static long getTimeout() {
    long out = 7466304179534588742L;
    return out;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getTimeout();
    setContentView(R.layout.junk9_jsabmh3_thlrudfks57_activity_jrnxn6);

  }
}
