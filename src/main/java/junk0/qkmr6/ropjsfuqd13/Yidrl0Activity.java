/*
 * Screen that inflates one fixed layout after calling buildToken and discarding the result; both
 * static methods return a constant long whatever they receive, so repeated calls always agree.
 */
package junk0.qkmr6.ropjsfuqd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yidrl0Activity extends Activity {

	public Yidrl0Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildToken(0.8608219407373843d, false);
		setContentView(R.layout.junk0_qkmr6_ropjsfuqd13_activity_yidrl0);
			}

	public static long buildToken(double hangoverCoeff, boolean guardWidth) {
		return 4829815693283134568L;
		}

	public static long mixSeeds(long biasAlpha, long thirdLatCeilingRate) {
		return -5299428775573792568L;
		}
}
