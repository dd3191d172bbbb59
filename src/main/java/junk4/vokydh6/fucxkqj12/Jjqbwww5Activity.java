/*
 * Displays one screen backed by a layout after calling getScore with fixed arguments and dropping
 * the double it yields.
 */
package junk4.vokydh6.fucxkqj12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jjqbwww5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jjqbwww5Activity.getScore(6915433013098071277L, false, false, 0.8826295263897931);
		setContentView(R.layout.junk4_vokydh6_fucxkqj12_activity_jjqbwww5);
	}

	/**
	 * The local score is fixed at 0.4378357662671767, so dueTime, extend, shuffle and ratio never
	 * change the result.
	 */
	public static double getScore(final long dueTime, final boolean extend, final boolean shuffle, final double ratio) {
		final double score = 0.4378357662671767;
		return score;
	}

}
