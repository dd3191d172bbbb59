/*
 * Shows one screen whose onCreate calls readTitle before inflating its layout. The static helpers
 * keep no state: readTitle, readRatio and checkState return fixed values, and applySettings has an
 * empty body.
 */
package junk8.eyeqcc3.gfyqvkyjrjmbra92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ybovhqf4Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readTitle();
		setContentView(R.layout.junk8_eyeqcc3_gfyqvkyjrjmbra92_activity_ybovhqf4);
	}
	
    public static String readTitle() {
        return "qpcgcnljja";
    }
    public static void applySettings(boolean val, String bonus, int stage, int limit) { }
    public static double readRatio() {
        return 0.9807610516802153;
    }
    public static boolean checkState(long count, boolean val, String flag, int limit) {
        return false;
    }

}
