/*
 * Sets the layout first, then calls combineCodes, which returns one constant without combining its
 * two arguments; onCreate discards that result.
 */
package junk1.qksvwe3.ksckpoqklo84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnubfxwb1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qksvwe3_ksckpoqklo84_activity_nnubfxwb1);
		combineCodes(335709360, -1573700768);

	}

	public static int combineCodes(int extra, int seed) {
		return 1643309995;
	}
}
