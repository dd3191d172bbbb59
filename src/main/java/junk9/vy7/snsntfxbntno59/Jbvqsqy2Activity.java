/*
 * Android activity that calls a static offset routine before showing its layout; the two getters
 * return literals and no fields exist to share.
 */
package junk9.vy7.snsntfxbntno59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jbvqsqy2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		adjustOffset(0.5885255840233793,0.3267539F,0.60213405F,6142754961152212162L);
		setContentView(R.layout.junk9_vy7_snsntfxbntno59_activity_jbvqsqy2);

		
	}






    public static float getScale(){
        float size = 0.6571956F;

        return size;
    }
    public static long getDuration(){
        long level = 5152457279087509972L;

        return level;
    }
    /**
     * Reads none of its four arguments and changes no state.
     */
    public static void adjustOffset(double level,float limit,float alpha,long val){

    }
}
