/*
 * Shows one layout on creation, after calling a ratio helper.
 */
package junk9.cd0.wardnywjd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcevemr2Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeRatio(0.35161263f );
        setContentView(R.layout.junk9_cd0_wardnywjd40_activity_pcevemr2);
    }

    /**
     * Returns a fixed double whatever value is passed, including NaN.
     */
    public static double computeRatio(float value) {
        return 0.05744810450922522;
    }

    /**
     * Returns the same literal for any prefix, id or scale, and a null prefix is accepted.
     */
    public static String buildLabel(String prefix, long id, float scale) {
        return "rawioy";
    }
}
