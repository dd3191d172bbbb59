/*
 * Shows one layout on creation, first calling a theme helper.
 */
package junk9.cd0.wardnywjd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ilpbq6Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        applyColorTheme( 0.680832f, 14417162, 0.42860413f, 0.32830834f);
        setContentView(R.layout.junk9_cd0_wardnywjd40_activity_ilpbq6);
    }

    /**
     * Has an empty body, so the alpha, color, saturation and brightness passed in change nothing.
     */
    public static void applyColorTheme(float alpha, int color, float saturation, float brightness) {
    }
}
