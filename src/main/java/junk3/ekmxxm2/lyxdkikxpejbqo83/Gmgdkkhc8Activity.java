/*
 * Only sets one fixed layout; toTimestamp returns the same long for every level and is not called
 * here.
 */
package junk3.ekmxxm2.lyxdkikxpejbqo83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmgdkkhc8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ekmxxm2_lyxdkikxpejbqo83_activity_gmgdkkhc8);
    }
    public static long toTimestamp(float level){
        return -2748695178650548057L;
    }
}
