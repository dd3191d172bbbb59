/*
 * Shows one screen: onCreate inflates its layout and then calls deriveOffset, a static method that
 * ignores its base and factor and returns a constant long.
 */
package junk1.ijswme8.lyblcx90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fcdaupwr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ijswme8_lyblcx90_activity_fcdaupwr6);

        deriveOffset(-6978954770431409757L, 0.021304457010839273);
    }

    public static long deriveOffset(long base, double factor) {
        return 8313836825103946033L;
    }

}
