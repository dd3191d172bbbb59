/*
 * Only sets a fixed layout on creation; the three static helpers are not called from onCreate.
 */
package junk3.cuw9.dhewugvxfvrilj51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmvlyhowy1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cuw9_dhewugvxfvrilj51_activity_tmvlyhowy1);
    }
    /**
     * Answers false for every level, label and offset, so no input counts as in range.
     */
    public static boolean checkRange(int level,String label,float offset){
        return false;
    }
    public static void notifyIndex(int index){
    }
    public static void logMessage(String message){
    }
}
