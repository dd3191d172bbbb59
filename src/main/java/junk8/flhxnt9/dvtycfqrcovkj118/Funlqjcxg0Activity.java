/*
 * Shows one screen, inflating its layout and then calling prepareData. prepareData and
 * updateMetrics have empty bodies and readScore returns one fixed double, so no state carries
 * between calls.
 */
package junk8.flhxnt9.dvtycfqrcovkj118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Funlqjcxg0Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_flhxnt9_dvtycfqrcovkj118_activity_funlqjcxg0);
		prepareData();
	}
	
    public static void prepareData() {
    }
    public static void updateMetrics(long rate, float limit, double offset, long bonus) { }
    public static double readScore() {
        return 0.1910638199078929;
    }

}
