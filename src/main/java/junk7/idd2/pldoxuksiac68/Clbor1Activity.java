/*
 * Activity that calls addNote before setting its layout in onCreate. addNote has an empty body,
 * and the other helpers return fixed values for any input.
 */
package junk7.idd2.pldoxuksiac68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Clbor1Activity extends Activity {
  /**
   * Region and rate are not read, so a zero rate or a null region still yields the same tax.
   */
  public static int computeTax(double amount, String region, int rate) {
    return 887186510;
  }

  public static boolean isPaid() {
    return true;
  }

  public static void addNote(String title, String body) {

  }

  public static int calculateLimit(int base, double factor, long since, double threshold) {
    return 558419679;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  addNote("xvx", "xsixukxn");

		setContentView(R.layout.junk7_idd2_pldoxuksiac68_activity_clbor1);


	}
}
