/*
 * Shows a layout-based screen after calling buildSuffix, which returns one fixed string and never
 * combines its count, factor or two strings.
 */
package junk9.pa6.srvbcuireg56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfqbi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSuffix(-1775974712, 0.91542214F, "tipugl", "xdlvdd");
        setContentView(R.layout.junk9_pa6_srvbcuireg56_activity_tfqbi6);
    }


    /**
     * A null first or second argument would raise no exception, since neither is dereferenced.
     */
    public static String buildSuffix(final int count, final float factor, final String first, final String second) {
        return "wuhv";
    }

}
