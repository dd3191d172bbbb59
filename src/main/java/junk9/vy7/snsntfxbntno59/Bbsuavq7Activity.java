/*
 * Android activity that calls a static token helper with fixed values before showing its layout.
 * Each of the three helpers returns a literal and never reads its arguments, so a null desc or
 * date is never dereferenced.
 */
package junk9.vy7.snsntfxbntno59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bbsuavq7Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		fetchToken(0.33037112653255163,0.4672557F,0.7921859F,"codewiic");
		setContentView(R.layout.junk9_vy7_snsntfxbntno59_activity_bbsuavq7);

		
	}






    public static long nextId(int weight,float grade,long degree){
        long alpha = 2140015463018553778L;

        return alpha;
    }
    public static String resolveTitle(boolean state,String desc){
        String ratio = "keslnug";

        return ratio;
    }
    public static long fetchToken(double ratio,float rate,float level,String date){
        long scale = -3526921351707059465L;

        return scale;
    }
}
