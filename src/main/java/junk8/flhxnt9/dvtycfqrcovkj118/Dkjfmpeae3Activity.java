/*
 * Shows one screen: onCreate runs the base setup, inflates the layout, then calls readLevel. The
 * static helpers share no state; the read and check methods return constants regardless of input,
 * and the apply methods have empty bodies.
 */
package junk8.flhxnt9.dvtycfqrcovkj118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dkjfmpeae3Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_flhxnt9_dvtycfqrcovkj118_activity_dkjfmpeae3);
		readLevel();
	}
	
    public static void applyConfig(long bonus, String slot, int stage, String tag) { }
    public static void applyLimit(boolean bonus, int x) { }
    public static int readCount(boolean bonus) {
        return -1298922049;
    }
    public static int readLevel() {
        return -538292780;
    }
    public static boolean checkFlag(String level, boolean bonus, String bonus1, long bonus2) {
        return true;
    }

}
