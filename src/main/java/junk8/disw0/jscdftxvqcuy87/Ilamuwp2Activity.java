/*
 * Android screen that calls tallyCount with a literal total, average and peak before setting its
 * layout; tallyCount returns one fixed int and does not combine those values.
 */
package junk8.disw0.jscdftxvqcuy87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ilamuwp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyCount(894086045, 0.2901439366249975, -1256326297);
        setContentView(R.layout.junk8_disw0_jscdftxvqcuy87_activity_ilamuwp2);
    }

    public static int tallyCount(int total, double average, int peak) {
        return 1299673379;
    }
}
