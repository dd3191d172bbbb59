/*
 * Creates an activity that shows one fixed layout; provideBanner is never called here and always
 * returns the same string.
 */
package junk7.vct8.cjlairlhuhhw12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcfyromg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_vct8_cjlairlhuhhw12_activity_vcfyromg0);
    }

    public static String provideBanner() {
        return "mowknxwkr";
    }
}
