/*
 * An Activity that calls the empty preloadData before inflating its layout, so startup does
 * nothing beyond showing that layout.
 */
package junk0.eq4.aasktexqb119;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ideub2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preloadData();
        setContentView(R.layout.junk0_eq4_aasktexqb119_activity_ideub2);
    }

    public static void preloadData() {
    }
}
