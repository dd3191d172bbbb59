/*
 * Shows one screen: onCreate runs the base setup, calls isReady, then inflates the activity's
 * layout resource. The static helpers ignore their arguments and return fixed constants.
 */
package junk8.eyeqcc3.gfyqvkyjrjmbra92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwpdtjgs3Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk8_eyeqcc3_gfyqvkyjrjmbra92_activity_bwpdtjgs3);
	}
	
    public static long computeSeed(String val) {
        return -7165300607779486878L;
    }
    public static boolean isReady() {
        return true;
    }
    public static int computeCode(String val) {
        return -2120177277;
    }

}
