/*
 * Android activity that shows one layout after calling a static helper whose fixed int result is
 * dropped; nothing is stored between calls.
 */
package junk9.twqu9.cxdsbximwxkqyl56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmhefmeuo2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getVersionCode();
		setContentView(R.layout.junk9_twqu9_cxdsbximwxkqyl56_activity_jmhefmeuo2);

		
	}






    public static int getVersionCode(){
        int key = -606611406;

        return key;
    }
}
