/*
 * Shows one Android screen; onCreate calls estimateLoad with three fixed numbers, then inflates
 * the layout. estimateLoad returns the same double for any input.
 */
package junk3.defqrc1.xwuhgb105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xaepg1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateLoad(6352680778755655909L, -1983551228, -1126063201911603725L);
		setContentView(R.layout.junk3_defqrc1_xwuhgb105_activity_xaepg1);
	}

	public static double estimateLoad(long first, int value, long second) {
		return 0.5678191164823709;
	}
}
