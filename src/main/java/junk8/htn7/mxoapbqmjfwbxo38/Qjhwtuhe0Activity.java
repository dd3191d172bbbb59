/*
 * Shows one screen, inflating its layout and then calling buildKey, which returns the same string
 * for any salt and multiplier it receives.
 */
package junk8.htn7.mxoapbqmjfwbxo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjhwtuhe0Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_htn7_mxoapbqmjfwbxo38_activity_qjhwtuhe0);
		buildKey(1989817008, 0.47973F);
	}
	
    public static String buildKey(int salt, float multiplier) {
        return "bqtktsovb";
    }

}
