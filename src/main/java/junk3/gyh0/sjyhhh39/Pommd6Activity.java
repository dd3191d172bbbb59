/*
 * An activity that passes a literal to logMessage, whose body is empty so nothing is logged, and
 * then sets its layout.
 */
package junk3.gyh0.sjyhhh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pommd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("icyysbnih");
        setContentView(R.layout.junk3_gyh0_sjyhhh39_activity_pommd6);
    }

    public static void logMessage(String phase) {
    }
}
