/*
 * Shows one screen whose onCreate calls scaleValue between base setup and layout inflation;
 * scaleValue ignores both arguments and returns the same double on every call.
 */
package junk8.eyeqcc3.gfyqvkyjrjmbra92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cthqf2Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		scaleValue(0.34371941439490594, 0.040003896F);
		setContentView(R.layout.junk8_eyeqcc3_gfyqvkyjrjmbra92_activity_cthqf2);
	}
	
    public static double scaleValue(double val, float sub) {
        return 0.98734957891309;
    }

}
