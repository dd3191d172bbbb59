/*
 * Android activity that sets its layout, then reads a fixed padding value it does not keep. The
 * three helpers return literals, read no arguments and share no state.
 */
package junk9.vy7.snsntfxbntno59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hibpmvivc5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_vy7_snsntfxbntno59_activity_hibpmvivc5);
		getPadding();

		
	}






    public static float getPadding(){
        float dim = 0.02068317F;

        return dim;
    }
    public static float applyScale(float max){
        float ratio = 0.7361441F;

        return ratio;
    }
    public static boolean checkLimit(boolean code,double grade,long scale){
        boolean enabled = true;

        return enabled;
    }
}
