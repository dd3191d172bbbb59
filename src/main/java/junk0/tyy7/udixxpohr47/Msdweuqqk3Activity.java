/*
 * Screen that inflates one fixed layout after calling matchesAll with three strings; matchesAll
 * returns false whatever it is given and the result is dropped, so layout loading never depends on
 * it.
 */
package junk0.tyy7.udixxpohr47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Msdweuqqk3Activity extends Activity {

	public Msdweuqqk3Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchesAll("jtr", "uxysewwttf", "ojhbe");
		setContentView(R.layout.junk0_tyy7_udixxpohr47_activity_msdweuqqk3);
			}

	public static int countPasses(boolean tickPeriod) {
		return -1014114205;
		}

	public static boolean matchesAll(String inputForecast, String muteListKey, String fiKeyMinRms) {
		return false;
		}
}
