/*
 * On creation, calls a constant-returning delay helper, discards its value and sets the activity
 * layout. Both helpers ignore their parameters.
 */
package junk9.dosssh9.rqecplj63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jeeruxb3Activity extends Activity {
  /**
   * The timeout argument is never read, and the same long comes back for any value.
   */
  public static long getDelay(long timeout) {
    long id = 4607308052282259827L;
    return id;
  }

  public static int getCode(boolean hint, String label, String token) {
    int id = -601352528;
    return id;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getDelay(-895678469094731627L);
    setContentView(R.layout.junk9_dosssh9_rqecplj63_activity_jeeruxb3);

  }
}
