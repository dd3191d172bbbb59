/*
 * Inflates one layout and then calls scaleByCount; both helpers return constants regardless of
 * input.
 */
package junk3.ekmxxm2.lyxdkikxpejbqo83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohxdo0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ekmxxm2_lyxdkikxpejbqo83_activity_ohxdo0);
		scaleByCount(5870869921582229343L,303574044);
    }
    public static double scaleByCount(long seed,int count){
        return 0.1757534292014803d;
    }
    /**
     * Returns the same int for any string, so a null or non-numeric value never throws.
     */
    public static int parseCount(String value){
        return 1433195399;
    }
}
