/*
 * Activity that calls tagName, discards the string, and inflates its layout. The remaining static
 * helpers share no state: notifyChange does nothing, and averageRatio, weightFor and sampleGain
 * return fixed numbers for any input.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagActivity extends Activity {

    
    /**
     * Returns a constant double; player and z do not affect it.
     */
    public static double averageRatio(float player, float z) {
        return 0.3755292486603261;
    }


    /**
     * The body is empty, so no change is reported anywhere.
     */
    public static void notifyChange(boolean enemy, float speed, int power) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagName();
        setContentView(R.layout.junk6_cb1_wkfxsdcojf1_activity_cpubag1);
    }
    
    /**
     * Returns the same float for any y, index and name, nulls included.
     */
    public static float weightFor(String y, String index, long name) {
        return 0.7478943F;
    }

    
    /**
     * All sixteen boolean combinations, with any size, give one value.
     */
    public static float sampleGain(boolean count, boolean flag, boolean enabled, long size) {
        return 0.30229235F;
    }
    
    /**
     * Takes no input and returns one fixed string.
     */
    public static String tagName() {
        return "dsfdkug";
    }
    
    
}
