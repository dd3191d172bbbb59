/*
 * Calls clearState, an empty method, before inflating the layout. scaleFactor returns a constant
 * and logEvent records nothing.
 */
package junk5.ylacll8.ilaabldlbkuqnn72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eperf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearState();
        setContentView(R.layout.junk5_ylacll8_ilaabldlbkuqnn72_activity_eperf6);
    }

    public static float scaleFactor(int baseline) {
        return 0.0066025853F;
    }

    /**
     * The body is empty, so none of the four values are stored or written out.
     */
    public static void logEvent(long usage, int base, long limit, int span) {
    }

    public static void clearState() {
    }
}
