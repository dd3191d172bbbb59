/*
 * Gets a position from an int and a float before inflating its layout; getPosition returns one
 * negative int for every argument pair.
 */
package junk6.vt9.isapatxiarkexn86;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Psnwy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int index = Psnwy2Activity.getPosition(400431473, 0.21839255f);
        setContentView(R.layout.junk6_vt9_isapatxiarkexn86_activity_psnwy2);
    }

    public static int getPosition(int scale, float limit) {
        return -1062137193;
    }
}
