/*
 * Screen that inflates one fixed layout after calling pickCount, which returns the same int for
 * any flag and skewTotal; the result is not kept.
 */
package junk0.qub3.nudfqmtvbibl110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxobqukmu4Activity extends Activity {

	public Hxobqukmu4Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickCount(false, 896837502);
		setContentView(R.layout.junk0_qub3_nudfqmtvbibl110_activity_hxobqukmu4);
			}

	public static int pickCount(boolean subbandLevel, int skewTotal) {
		return 219008448;
		}
}
