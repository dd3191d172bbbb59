/*
 * Sets the layout first and then calls toOffset. Because toOffset only returns a constant,
 * swapping the two steps changes nothing.
 */
package junk5.xxlkf1.sogptube35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ktxywupke3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_xxlkf1_sogptube35_activity_ktxywupke3);
        toOffset(0.4666848535469068);
    }

    public static long toOffset(double weight) {
        return -5165291717889817583L;
    }
}
