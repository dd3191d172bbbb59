/*
 * Shows one fixed layout on creation. pickStamp and shiftStamp each return one constant whatever
 * their argument, and onCreate calls pickStamp before the view is set.
 */
package junk1.nwikr3.dshtq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vermcwycn3Activity extends Activity {

	public static long  pickStamp(boolean base) {return -5139587146768443975L;}
	public static long  shiftStamp(long id) {return -5515298055604419006L;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickStamp(true);
		setContentView(R.layout.junk1_nwikr3_dshtq79_activity_vermcwycn3);
	}
}
