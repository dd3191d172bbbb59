/*
 * Inflates a fixed layout on creation after calling scaleForLabel and dropping its double. Both
 * static helpers return constants, and scaleForLabel reads none of its arguments.
 */
package junk3.wjta0.sjvfddfavndh91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lybigfipa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleForLabel("unghkp", 1852683740, "mro");
        setContentView(R.layout.junk3_wjta0_sjvfddfavndh91_activity_lybigfipa3);
    }


    public static double scaleForLabel(String text, int number, String otherText) {
        double result = 0.9287141238726604;
        return result;
    }


    /**
     * Returns the same float on every call.
     */
    public static float fallbackWeight() {
        float result = 0.9640554F;
        return result;
    }
}
