/*
 * Activity that sets its layout and then calls formatTag; every helper returns a literal string or
 * double regardless of input.
 */
package junk2.hmtgi9.cxlgjmqtm7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yltjli5Activity extends Activity {
  /**
   * The first, scale and second arguments do not shape the tag; any ints give the same string.
   */
  public static String formatTag(int first, float scale, int second) {
    return "mystc";
  }
  
  public static double computeDrift(String first, String second) {
    return 0.6926520294632466;
  }
  
  public static String buildCaption(long time, boolean flag, int count, String text) {
    return "sgvmnixhhl";
  }
  
  public static double computeHeight(double value, boolean flag, long time) {
    return 0.6021864443763596;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk2_hmtgi9_cxlgjmqtm7_activity_yltjli5);
    // The result is dropped, and the call does not touch the inflated views.
    Yltjli5Activity.formatTag(624238137,0.26948595F,1838349308);
  }

}
