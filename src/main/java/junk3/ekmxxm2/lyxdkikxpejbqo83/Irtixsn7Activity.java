/*
 * Calls getDefaultRatio before setting one layout; the ratio is a fixed float and applyLabel has
 * an empty body.
 */
package junk3.ekmxxm2.lyxdkikxpejbqo83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Irtixsn7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDefaultRatio();
		setContentView(R.layout.junk3_ekmxxm2_lyxdkikxpejbqo83_activity_irtixsn7);
    }
    public static float getDefaultRatio(){
        return 0.1287067f;
    }
    /**
     * Does nothing with flag or label, so no view gets a label from it.
     */
    public static void applyLabel(boolean flag,String label){
    }
}
