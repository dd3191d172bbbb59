/*
 * Shows one screen; onCreate calls computeOrder with two literal flags before inflating its
 * layout. Both computeOrder and isVisible return fixed values regardless of input.
 */
package junk8.imqan5.ujqswhmnhvhqrw20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrjfvmiu2Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		computeOrder(true, false);
		setContentView(R.layout.junk8_imqan5_ujqswhmnhvhqrw20_activity_wrjfvmiu2);
	}
	
    public static boolean isVisible() {
        return true;
    }
    public static int computeOrder(boolean bonus, boolean balance) {
        return -1703057169;
    }

}
