/*
 * Shows one layout after calling recordEntry, whose empty body records nothing.
 */
package junk3.xo6.utcqj17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xfaxfiu5Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Xfaxfiu5Activity.recordEntry(0.7013084F, "wbbfxq", "blox");
        setContentView(R.layout.junk3_xo6_utcqj17_activity_xfaxfiu5);
    }

    
    /**
     * Returns the same int whatever the reverse flag, count or offset. buildSummary returns a
     * fixed string, and reset does nothing, so calling it twice has no effect.
     */
    public static int computeIndex(boolean reverse, float count, float offset){ return 133028700; }
    public static void recordEntry(float value, String key, String tag){
    }
    public static String buildSummary(float format, boolean separator, float offset){ return "fiarnlpc";}
    public static void reset(){
    }

}
