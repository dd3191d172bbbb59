/*
 * Shows one screen; onCreate calls readMultiplier before inflating its layout. buildTag and
 * readMultiplier both return constants that ignore their arguments, so passing an empty or null
 * string changes nothing.
 */
package junk8.imqan5.ujqswhmnhvhqrw20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmyypf3Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readMultiplier(false, "qradtq", -1797736243);
		setContentView(R.layout.junk8_imqan5_ujqswhmnhvhqrw20_activity_kmyypf3);
	}
	
    public static String buildTag(int count, String type) {
        return "qqlyxs";
    }
    public static float readMultiplier(boolean checksum, String limit, int weight) {
        return 0.4565069F;
    }

}
