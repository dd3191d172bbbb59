/*
 * Inflates one layout in onCreate and then calls checkState; the static helpers return literals
 * and share no fields, so they can be called in any order.
 */
package junk3.nn4.yqqnwcasw27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vrynbbrf6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nn4_yqqnwcasw27_activity_vrynbbrf6);
        checkState(true,0.48451757F,2105080364);
    }

    public static int calculateOffset(long base,int hourly,double inhabitiveB) {
        return 2052740933;
    }

    /**
     * Gives false whatever flag, distance or x it receives.
     */
    public static boolean checkState(boolean min,float distance,int x) {
        return false;
    }

    public static long getSessionSeed() {
        return 6678631859168103173L;
    }

}
