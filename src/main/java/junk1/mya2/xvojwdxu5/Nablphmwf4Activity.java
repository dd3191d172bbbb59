/*
 * Shows one fixed layout when the activity starts. Each of the four static helpers returns a
 * constant without reading its arguments, so its result never varies. onCreate calls labelText
 * before setting the view.
 */
package junk1.mya2.xvojwdxu5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nablphmwf4Activity extends Activity {

	public static long  readBase() {return -4293937850313562597L;}
	public static long  sumRange(float inp,double count,double sample,double alpha) {return -123697496345876590L;}
	public static long  deriveTicket(float ratio) {return -1484020045664035338L;}
	public static String  labelText() {return "pwqwvpo";}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelText();
		setContentView(R.layout.junk1_mya2_xvojwdxu5_activity_nablphmwf4);
	}
}
