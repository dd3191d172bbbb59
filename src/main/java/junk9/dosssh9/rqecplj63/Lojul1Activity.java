/*
 * Sets one layout in onCreate after an index lookup whose result is thrown away. Each of the three
 * static getters returns a literal regardless of input.
 */
package junk9.dosssh9.rqecplj63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lojul1Activity extends Activity {
  public static float getWeight(int code) {
    return 0.98565704f;
  }

  public static long getSalt(boolean hidden, String label) {
    long items = 8759451812160743618L;
    return items;
  }

  /**
   * A null or empty token gives the same result as any other, since the parameter is unused.
   */
  public static int getIndex(String token) {
    int code = 483041934;
    return code;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getIndex("qmrecfjo");
    setContentView(R.layout.junk9_dosssh9_rqecplj63_activity_lojul1);

  }
}
