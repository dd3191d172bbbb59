/*
 * Displays its layout in onCreate, then calls verifyToken with literal arguments; that helper
 * returns false whatever it is given, and the result is not kept.
 */
package junk5.in1.ujosuggudlpmm85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Podddg0Activity extends Activity {
    public static boolean verifyToken(String tag,boolean priority, long direction) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_in1_ujosuggudlpmm85_activity_podddg0);
        verifyToken("mopqfb",true,3226284609973455817L);
    }
}
