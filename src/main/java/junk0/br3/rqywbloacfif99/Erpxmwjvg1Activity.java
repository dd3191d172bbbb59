/*
 * Shows a fixed layout after calling a helper that returns a constant, which is discarded.
 */
package junk0.br3.rqywbloacfif99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Erpxmwjvg1Activity extends Activity {


	public static String describeItem() {
		return "iyeyx";
	}

	public static float scoreOf(long metric, int base) {
		return 0.95406103f;
	}

	/**
	 * Returns one fixed long for any data, coef and suffix; the text is never parsed.
	 */
	public static  long
	parseTimestamp(String data, float coef, String suffix) {
		return 9171976016217294860L;
	}

	@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The returned long is discarded before setContentView.
parseTimestamp("bghnmtgfd", 0.4647088f, "acem");
setContentView(R.layout.junk0_br3_rqywbloacfif99_activity_erpxmwjvg1);
}
}
