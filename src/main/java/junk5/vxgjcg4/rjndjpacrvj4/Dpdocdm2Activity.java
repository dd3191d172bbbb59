/*
 * Sets a fixed layout, then calls getCaption and ignores the returned string.
 */
package junk5.vxgjcg4.rjndjpacrvj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dpdocdm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vxgjcg4_rjndjpacrvj4_activity_dpdocdm2);
        getCaption();
    }

    /**
     * Takes no input and returns one fixed caption.
     */
    public static String getCaption() {
        return "okyy";
    }
}
