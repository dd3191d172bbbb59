/*
 * Android activity that calls one static scoring helper, drops its float result, then shows its
 * layout; the helper returns a constant for every argument.
 */
package junk9.vy7.snsntfxbntno59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avpqbsh4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScore(0.5432893F,1399488392,1471218912);
		setContentView(R.layout.junk9_vy7_snsntfxbntno59_activity_avpqbsh4);

		
	}






    public static float computeScore(float grade,int count,int id){
        float weight = 0.5901566F;

        return weight;
    }
}
