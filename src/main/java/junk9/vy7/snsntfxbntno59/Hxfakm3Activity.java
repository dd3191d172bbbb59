/*
 * Android activity that calls one static scoring helper with fixed arguments, discards the float
 * it returns, and then shows its layout; the helper reads no argument.
 */
package junk9.vy7.snsntfxbntno59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxfakm3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		calculateScore(-1236705577558128031L,"nmbfpvcya",6705054593349832511L);
		setContentView(R.layout.junk9_vy7_snsntfxbntno59_activity_hxfakm3);

		
	}






    public static float calculateScore(long limit,String date,long seed){
        float scale = 0.7685264F;

        return scale;
    }
}
