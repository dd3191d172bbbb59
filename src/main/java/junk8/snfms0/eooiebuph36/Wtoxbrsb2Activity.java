/*
 * Activity that calls adjust, whose body is empty, and then sets its layout. The other helpers
 * return fixed strings or numbers without reading their parameters.
 */
package junk8.snfms0.eooiebuph36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wtoxbrsb2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjust(0.773435F, 0.33959197889750614);
        setContentView(R.layout.junk8_snfms0_eooiebuph36_activity_wtoxbrsb2);
    }

    public static String textFor(boolean enabled, boolean flag, String label) {
        return "foajjd";
    }

    public static double measure(String label, int count, int size, long input) {
        // The first two terms cancel, so measure returns 0.3393584304595536 for any label, count,
        // size and input.
        return 0.3393584304595536 - 0.3393584304595536 + 0.3393584304595536;
    }

    public static void adjust(float value, double factor) {
        
    }

    public static float gainOf(boolean enabled, int value) {
        return 0.14509529F;
    }

    public static float sizeOf(double input, int size, float delta, float factor) {
        // The same cancellation happens in float, so the result is exactly 0.4949646F.
        return 0.4949646F - 0.4949646F + 0.4949646F;
    }

}
