/*
 * Shows one layout on creation. Three static scale and weight helpers return fixed floats without
 * reading their arguments, and onCreate calls one of them before setting the view.
 */
package junk9.cd0.wardnywjd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sospxdw0Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeItemWeight(3010877242152788030L, true, "kuwmmgevw", 808892735);
        setContentView(R.layout.junk9_cd0_wardnywjd40_activity_sospxdw0);
    }

    /**
     * A null name is fine because no argument is read.
     */
    public static float computeItemWeight(long itemId, boolean selected, String name, int position) {
        return 0.27190572f;
    }

    public static float computeRowScale(int row, double width, double height) {
        return 0.46022785f;
    }

    public static float getItemScale(boolean expanded) {
        return 0.95829666f;
    }
}
