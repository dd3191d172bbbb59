/*
 * Activity that calls toStamp before inflating its layout. toStamp returns the same long for every
 * int input, so the call changes nothing on screen.
 */
package junk8.qw6.wxmbt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ylkptjvv4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toStamp(170846331);
        setContentView(R.layout.junk8_qw6_wxmbt66_activity_ylkptjvv4);
    }

    public static long toStamp(int input) {
        return 6937897131070382171L;
    }

}
