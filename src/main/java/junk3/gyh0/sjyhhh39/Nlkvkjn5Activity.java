/*
 * An activity that sets its layout and then calls getRadius, ignoring its value. getAngle,
 * getRadius and getSpread each return a fixed number and read none of their parameters.
 */
package junk3.gyh0.sjyhhh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlkvkjn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gyh0_sjyhhh39_activity_nlkvkjn5);
        getRadius(0.04748098238599752, 2615559671066821859L);
    }

    public static double getAngle() {
        return 0.02380386260589873;
    }

    public static float getRadius(double speed, long amount) {
        return 0.59506303F;
    }

    public static float getSpread() {
        return 0.269794F;
    }
}
