/*
 * Shows one layout on creation after reading the cart discount.
 */
package junk9.dc8.cwsefoxfcgojpm59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brrccajyr3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getCartDiscount();
        setContentView(R.layout.junk9_dc8_cwsefoxfcgojpm59_activity_brrccajyr3);
    }

    /**
     * Both cart getters return fixed floats, and the discount is not applied to the total.
     */
    public static float getCartDiscount() {
        return 0.95991987f;
    }

    public static float getCartTotal() {
        return 0.5695733f;
    }
}
