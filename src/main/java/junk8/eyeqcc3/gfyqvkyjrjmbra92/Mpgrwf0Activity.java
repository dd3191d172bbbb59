/*
 * Shows one screen; onCreate calls computeOffset with a literal string and float before inflating
 * its layout, and computeOffset returns one fixed long whatever it is given.
 */
package junk8.eyeqcc3.gfyqvkyjrjmbra92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpgrwf0Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeOffset("dgyfyemtda", 0.9633682F);
		setContentView(R.layout.junk8_eyeqcc3_gfyqvkyjrjmbra92_activity_mpgrwf0);
	}
	
    public static long computeOffset(String val, float sub) {
        return 4068557164426996645L;
    }

}
