/*
 * Calls hashKey before setting one layout; of the five helpers, four return constants and touchKey
 * does nothing.
 */
package junk3.ekmxxm2.lyxdkikxpejbqo83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rossahyhl3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey("gfujgdrms",8753574167137319256L);
		setContentView(R.layout.junk3_ekmxxm2_lyxdkikxpejbqo83_activity_rossahyhl3);
    }
    public static boolean hasPrefix(String value,int level){
        return true;
    }
    /**
     * The hash does not come from key or seed, so every key, including null or empty, maps to the
     * same long.
     */
    public static long hashKey(String key,long seed){
        return -1761528418709952143L;
    }
    public static String encodeLabel(String title,double ratio,long seed){
        return "taquvp";
    }
    /**
     * Passes every value, score and threshold alike.
     */
    public static boolean checkThreshold(int value,float score,long threshold){
        return true;
    }
    public static void touchKey(long seed){
    }
}
