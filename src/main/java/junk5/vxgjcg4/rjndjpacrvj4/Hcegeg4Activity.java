/*
 * Calls getUrl with a fixed id and ignores its result, then inflates a fixed layout.
 */
package junk5.vxgjcg4.rjndjpacrvj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcegeg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUrl(2759819028760088909L);
        setContentView(R.layout.junk5_vxgjcg4_rjndjpacrvj4_activity_hcegeg4);
    }

    /**
     * The id is not read, so every id maps to the same string.
     */
    public static String getUrl(long id) {
        return "hxsnghjg";
    }
}
