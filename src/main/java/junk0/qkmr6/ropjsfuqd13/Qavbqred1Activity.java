/*
 * Screen that inflates one fixed layout after calling a static method whose constant double result
 * is discarded, so the int passed to it has no effect.
 */
package junk0.qkmr6.ropjsfuqd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qavbqred1Activity extends Activity {

	public Qavbqred1Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		relaxBroadeningCeiling(1008576979);
		setContentView(R.layout.junk0_qkmr6_ropjsfuqd13_activity_qavbqred1);
			}

	public static double relaxBroadeningCeiling(int mix) {
		return 0.7518401825842489;
		}
}
