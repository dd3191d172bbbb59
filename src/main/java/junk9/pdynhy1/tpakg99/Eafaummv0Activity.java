/*
 * onCreate calls setDuration, whose empty body makes it do nothing for any interval, and then sets
 * the activity's content to its fixed layout.
 */
package junk9.pdynhy1.tpakg99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eafaummv0Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setDuration(-5164382047254568209L);
		setContentView(R.layout.junk9_pdynhy1_tpakg99_activity_eafaummv0);
	}
	
	public static void setDuration(long interval){
	}
}
