/*
 * Displays one screen inflated from its layout. refreshSession has an empty body, while
 * sessionScore and accountWeight return fixed doubles without reading their inputs. onCreate calls
 * accountWeight and discards the value before setting the content.
 */
package junk4.pvx9.dnnwyrx101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Areqgrsn7Activity extends Activity {

    public static void refreshSession(boolean title, long menu, boolean err) {

    }
    public static double sessionScore(String path, int deltaY) {
        return 0.6845585567715148d;
    }
    public static double accountWeight(boolean b, float y) {
        return 0.44847230462573684d;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        accountWeight(false, 0.53883725f);
        setContentView(R.layout.junk4_pvx9_dnnwyrx101_activity_areqgrsn7);
    }
}
