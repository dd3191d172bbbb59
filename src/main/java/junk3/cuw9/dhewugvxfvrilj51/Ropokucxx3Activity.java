/*
 * Sets one layout on creation after calling formatTag; each of the five static helpers returns a
 * fixed value and shares no state with the others.
 */
package junk3.cuw9.dhewugvxfvrilj51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ropokucxx3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTag(true,"hhrbrkijq",-3081111144977427745L,true);
		setContentView(R.layout.junk3_cuw9_dhewugvxfvrilj51_activity_ropokucxx3);
    }
    public static float computeWeightedScale(int level,long id,double ratio,int index){
        return 0.46009958f;
    }
    /**
     * The result does not come from a and b, so no long overflow can arise whatever their values.
     */
    public static long sumTicks(double ratio,long a,long b){
        return -4950768429370698558L;
    }
    /**
     * mixSeed likewise returns one constant for every seed, index and offset.
     */
    public static long mixSeed(long seed,int index,long offset){
        return 5017501553965675522L;
    }
    public static String formatTag(boolean enabled,String prefix,long seed,boolean flag){
        return "outhg";
    }
    public static boolean checkFlag(float value,boolean enabled){
        return true;
    }
}
