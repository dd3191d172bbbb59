/*
 * Android activity that shows its layout and then builds a message through a static helper,
 * dropping the string; both helpers return literals regardless of input.
 */
package junk9.vy7.snsntfxbntno59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgjvkjeg6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_vy7_snsntfxbntno59_activity_pgjvkjeg6);
		buildMessage("weatq",0.9421326F,6416188053316705685L);

		
	}






    public static String buildMessage(String flag,float alpha,long scale){
        String weight = "lrww";

        return weight;
    }
    /**
     * Returns the same long for any val, weight, max or level, null max included.
     */
    public static long computeSeed(int val,int weight,String max,float level){
        long grade = 3010266730510987385L;

        return grade;
    }
}
