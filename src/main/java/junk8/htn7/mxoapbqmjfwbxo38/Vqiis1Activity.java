/*
 * Shows one screen: onCreate inflates the layout and then calls computeSalt. The static helpers
 * keep no state between calls; buildCode, readLevelScale, computeBlend and computeSalt return
 * constants that ignore their arguments, and applyGain has an empty body.
 */
package junk8.htn7.mxoapbqmjfwbxo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqiis1Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_htn7_mxoapbqmjfwbxo38_activity_vqiis1);
		computeSalt(false);
	}
	
    public static String buildCode(int bonus) {
        return "btyvwfejt";
    }
    public static void applyGain(float measure) { }
    public static float readLevelScale(double offset) {
        return 0.1669597F;
    }
    public static double computeBlend(double scale, double record, float code, boolean source) {
        return 0.08686154404098412;
    }
    public static long computeSalt(boolean source) {
        return 2782161430442422312L;
    }

}
