/*
 * Shows one screen, inflating its layout and then calling readCode. buildName, readCode and
 * readStamp hold no state and return fixed values that ignore every argument, so their results
 * never vary between calls.
 */
package junk8.htn7.mxoapbqmjfwbxo38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ycougbet3Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_htn7_mxoapbqmjfwbxo38_activity_ycougbet3);
		readCode(0.5159822F);
	}
	
    public static String buildName(int count, boolean gain) {
        return "lyhrfgluf";
    }
    public static int readCode(float ratio) {
        return 325701954;
    }
    public static long readStamp(String type, String tag) {
        return -4781486862406553753L;
    }

}
