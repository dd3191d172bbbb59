/*
 * Builds a constant string and then inflates one fixed layout when created.
 */
package junk0.chhk6.kfktgnbqe23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgyphfn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode();
        setContentView(R.layout.junk0_chhk6_kfktgnbqe23_activity_kgyphfn7);
    }

    /**
     * Returns the same literal on every call, since it has no arguments and reads no state.
     */
    public static String buildCode() {
        return "byqqfo";
    }
}
