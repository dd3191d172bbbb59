/*
 * Activity that passes a fixed zoom to applyZoom, whose body is empty, and then inflates its
 * layout.
 */
package junk0.kn9.ywfxpv2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jekluxf4Activity extends Activity {
    public static void applyZoom(float zoom) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyZoom(0.14208162F);
        setContentView(R.layout.junk0_kn9_ywfxpv2_activity_jekluxf4);
    }
}
