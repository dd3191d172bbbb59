/*
 * Calls computeCode and drops the fixed int it returns before inflating the layout. Both
 * computeCode and computeAspect ignore every argument, so neither result varies with input.
 */
package junk4.kgnx6.aaabjm29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dtsvnx0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// None of the four literals affects the returned code.
		Dtsvnx0Activity.computeCode(2268766372752232346L, 0.49519901885703455, true, "dbyaak");
		setContentView(R.layout.junk4_kgnx6_aaabjm29_activity_dtsvnx0);

	}

	public static int computeCode(long tag, double timeout, boolean code, String parent_id) {
		return 1877432027;
	}
	public static double computeAspect(double padding, float title, double num_items) {
		return 0.8527122863113533;
	}
}
