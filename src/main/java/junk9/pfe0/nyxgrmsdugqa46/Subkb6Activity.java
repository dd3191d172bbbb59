/*
 * onCreate calls getStamp, dropping its constant long result, before inflating a fixed layout.
 * notifyUser does nothing, while describeItem and countItems return one string and one int
 * whatever start, tag, key or elapsed is passed.
 */
package junk9.pfe0.nyxgrmsdugqa46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Subkb6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStamp(-959618730);
		setContentView(R.layout.junk9_pfe0_nyxgrmsdugqa46_activity_subkb6);
	}
	
	public static void notifyUser(boolean active, String label, boolean visible){
	}
	
	public static long getStamp(int flag){
		return -2134416688062959007L;
	}
	
	public static String describeItem(long start, String tag){
		return "xlly";
	}
	
	public static int countItems(String key, float elapsed){
		return 726895074;
	}
}
