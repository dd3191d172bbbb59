/*
 * Inflates one layout and then calls validateInput; all five helpers return constants or, for
 * clearSelection, do nothing.
 */
package junk3.cuw9.dhewugvxfvrilj51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkrtlfu7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_cuw9_dhewugvxfvrilj51_activity_vkrtlfu7);
		// validateInput reports true for every index, id, level and limit, so no argument can fail
		// the check.
		validateInput(1129851387,-5423310740381895378L,1250100826,-970563429);
    }
    public static float getOpacity(int index){
        return 0.67184466f;
    }
    public static boolean isSelectedState(float value,boolean enabled){
        return false;
    }
    /**
     * The returned string does not depend on flag, seed or enabled.
     */
    public static String describeMode(boolean flag,long seed,boolean enabled){
        return "rrns";
    }
    public static boolean validateInput(int index,long id,int level,int limit){
        return true;
    }
    public static void clearSelection(){
    }
}
