/*
 * Shows one screen. onCreate calls setLimit with a fixed int before inflating the layout.
 */
package junk9.xgi6.tyqnqxoftmmy25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gglhhcjqi2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLimit(1787706434);
        
        setContentView(R.layout.junk9_xgi6_tyqnqxoftmmy25_activity_gglhhcjqi2);
    }

    /**
     * Empty body, so no limit is stored anywhere.
     */
    public static void setLimit(int arg0) {
    }

}
