/*
 * Calls a number getter that returns a constant int for any seed, ignores the result, then sets
 * the activity layout.
 */
package junk9.kfgtt9.dighetkatngs31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkcsrwbna1Activity extends Activity {
  public static int getNumber(long seed) {
    int out = 73861185;
    return out;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getNumber(-5662238984686081741L);
    setContentView(R.layout.junk9_kfgtt9_dighetkatngs31_activity_mkcsrwbna1);

  }
}
