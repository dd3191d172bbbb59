/*
 * Shows one screen: onCreate calls labelFor before it inflates the layout. The static helpers hold
 * no state and return fixed values.
 */
package junk1.ijswme8.lyblcx90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttpolntew1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelFor(6726208197400415052L);
        setContentView(R.layout.junk1_ijswme8_lyblcx90_activity_ttpolntew1);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * matchesThreshold returns false for every value and threshold.
     */
    public static boolean matchesThreshold(float value, int threshold) {
        return false;
    }

    public static String labelFor(long id) {
        return "rbyaptia";
    }

    /**
     * parseRate never reads text, so null or unparsable input raises no exception and still
     * returns the same float.
     */
    public static float parseRate(String text) {
        return 0.3300305f;
    }

    public static float baseRate() {
        return 0.20919514f;
    }

}
