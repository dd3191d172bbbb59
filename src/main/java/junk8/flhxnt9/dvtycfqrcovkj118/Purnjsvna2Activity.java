/*
 * Shows one screen; onCreate calls readTimestamp, which returns a fixed long, before inflating the
 * activity's layout resource.
 */
package junk8.flhxnt9.dvtycfqrcovkj118;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Purnjsvna2Activity extends Activity
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		readTimestamp();
		setContentView(R.layout.junk8_flhxnt9_dvtycfqrcovkj118_activity_purnjsvna2);
	}
	
    public static long readTimestamp() {
        return 5012472350323524688L;
    }

}
