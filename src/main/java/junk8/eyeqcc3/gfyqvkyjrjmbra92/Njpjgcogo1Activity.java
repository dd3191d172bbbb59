/*
 * Shows one screen by inflating its layout in onCreate and then calling computeFactor. The five
 * static helpers hold no state and return constants that do not depend on their arguments, so the
 * order in which they are called has no effect.
 */
package junk8.eyeqcc3.gfyqvkyjrjmbra92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njpjgcogo1Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_eyeqcc3_gfyqvkyjrjmbra92_activity_njpjgcogo1);
		computeFactor();
	}
	
    public static String buildLabel(boolean val, double sub, long stage, int bonus) {
        return "lnjganoqra";
    }
    public static int computeIndex(long count, String type, int bonus, double sub) {
        return 1825721433;
    }
    public static long computeStamp(int kind) {
        return -254535996816256358L;
    }
    public static double computeRatio(int bonus) {
        return 0.7348599046458476;
    }
    public static float computeFactor() {
        return 0.88170594F;
    }

}
