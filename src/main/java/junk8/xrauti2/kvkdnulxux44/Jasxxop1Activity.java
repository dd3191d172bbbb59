/*
 * Sets a fixed layout on creation after building a caption that is always the same string, since
 * none of the four arguments are read; that string is then discarded.
 */
package junk8.xrauti2.kvkdnulxux44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jasxxop1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(false, 0.1584624f, -1392381516, 0.033105493f);

        setContentView(R.layout.junk8_xrauti2_kvkdnulxux44_activity_jasxxop1);
    }

    public static String buildCaption(boolean v, float score, int result, float factor) {
        return "sjneh";
    }
}
