/*
 * Presents one layout. onCreate first calls applyRule, whose body is empty, then sets the content
 * view; the remaining helpers return constants.
 */
package junk3.hu7.wuhcluomckv24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mmauo0Activity extends Activity {
	/**
	 * Returns the same index for any v, c or k, including null strings.
	 */
	public static int findIndex(float v, String c, String k){
				return 163248329;
					}	public static float sampleLevel(long m, int a, double d){
				float level = 0.92124397f;
				return level;
			}
		public static void applyRule(boolean p, String s){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		applyRule(false,"catfcg");
        setContentView(R.layout.junk3_hu7_wuhcluomckv24_activity_mmauo0);
    }

}
