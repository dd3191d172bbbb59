/*
 * Presents one layout; validateInput returns true for any rate, tag or scope, so the check in
 * onCreate rejects nothing, and its result is dropped.
 */
package junk4.fvanyi7.twypleutbin43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Crcfm6Activity extends Activity {

	public static boolean validateInput(float rate, String tag, double scope) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		validateInput(0.0027387142f, "qnd", 0.4075762685402693);
		setContentView(R.layout.junk4_fvanyi7_twypleutbin43_activity_crcfm6);
	}

}
