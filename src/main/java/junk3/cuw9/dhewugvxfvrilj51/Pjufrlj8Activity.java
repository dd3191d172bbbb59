/*
 * Inflates one layout after calling its only helper, which answers false for every level, id and
 * label.
 */
package junk3.cuw9.dhewugvxfvrilj51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjufrlj8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView; the check reads no views, so either order gives the same
		// screen.
		isEnabledFor(-1582782169,4240625793898557110L,"hsm");
		setContentView(R.layout.junk3_cuw9_dhewugvxfvrilj51_activity_pjufrlj8);
    }
    public static boolean isEnabledFor(int level,long id,String label){
        return false;
    }
}
