/*
 * onCreate calls setInterval, whose empty body does nothing for any value, and then sets the fixed
 * layout. getScale, getWeight and computeCount return constants, ignoring limit, current, start
 * and end.
 */
package junk9.pdynhy1.tpakg99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rutkx4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setInterval(4919625875905618596L);
		setContentView(R.layout.junk9_pdynhy1_tpakg99_activity_rutkx4);
	}
	
	public static float getScale(){
		return 0.9100119F;
	}
	
	public static void setInterval(long interval){
	}
	
	public static float getWeight(int limit){
		return 0.32019633F;
	}
	
	public static int computeCount(int current, int limit, float start, float end){
		return 1292452392;
	}
}
