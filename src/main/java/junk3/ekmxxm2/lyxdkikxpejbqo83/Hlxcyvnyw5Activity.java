/*
 * Calls isWithinBounds, which answers false for every input, and then inflates one fixed layout.
 */
package junk3.ekmxxm2.lyxdkikxpejbqo83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlxcyvnyw5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isWithinBounds(-5322483872122409836L,0.87828696f,true,-1804552781);
		setContentView(R.layout.junk3_ekmxxm2_lyxdkikxpejbqo83_activity_hlxcyvnyw5);
    }
    /**
     * No seed, value, flag or limit is compared, so no input lies within bounds.
     */
    public static boolean isWithinBounds(long seed,float value,boolean flag,int limit){
        return false;
    }
}
