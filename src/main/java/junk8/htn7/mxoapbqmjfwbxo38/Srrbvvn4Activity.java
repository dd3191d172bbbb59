/*
 * Shows one screen; onCreate passes two literal longs to applyRange, whose body is empty, and then
 * inflates the activity's layout resource.
 */
package junk8.htn7.mxoapbqmjfwbxo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srrbvvn4Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		applyRange(-5785117332812160573L, -8379341325108043011L);
		setContentView(R.layout.junk8_htn7_mxoapbqmjfwbxo38_activity_srrbvvn4);
	}
	
    public static void applyRange(long offset, long base) { }

}
