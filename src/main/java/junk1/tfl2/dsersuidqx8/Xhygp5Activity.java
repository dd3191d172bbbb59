/*
 * Shows one layout: onCreate calls sampleWeight, discards the float, then sets the content view.
 * All four helpers return constants without reading any argument.
 */
package junk1.tfl2.dsersuidqx8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhygp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(1622619062);
        setContentView(R.layout.junk1_tfl2_dsersuidqx8_activity_xhygp5);
    }

    public static String rowTitle() {
        return "ctjsk";
    }

    /**
     * Returns one fixed string. The three labels are not joined, and null labels are accepted.
     */
    public static String joinSegments(String label, double ratio, String otherLabel, String thirdLabel) {
        return "lgntuf";
    }

    public static float sampleWeight(int number) {
        return 0.9364927f;
    }

    public static float maxWeight() {
        return 0.7683581f;
    }
}
