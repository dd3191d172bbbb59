/*
 * Screen that inflates one fixed layout after calling selectSlot and dropping its int; the three
 * static methods read no fields and each gives one constant, ignoring its arguments.
 */
package junk0.qub3.nudfqmtvbibl110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tpynx6Activity extends Activity {

	public Tpynx6Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectSlot(-4050158132136535341L, false);
		setContentView(R.layout.junk0_qub3_nudfqmtvbibl110_activity_tpynx6);
			}

	public static int selectSlot(long zcrBlendPeriod, boolean keepBoost) {
		return -742810943;
		}

	/**
	 * A null string is accepted, since the argument is never read.
	 */
	public static int countMatches(float includeBoostCoeffs, float micGain, String lowAttackCoeffs) {
		return -9951476;
		}

	public static float readWeight() {
		return 0.1333788f;
		}


}
