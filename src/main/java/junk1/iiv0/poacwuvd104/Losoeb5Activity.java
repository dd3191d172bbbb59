/*
 * Shows one screen: onCreate inflates its layout and then calls hashLabel. The static helpers here
 * share no fields, and each returns a constant no matter what it is given.
 */
package junk1.iiv0.poacwuvd104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Losoeb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iiv0_poacwuvd104_activity_losoeb5);

        hashLabel("dgwso", 0.7983840029341962, 0.6831873497330315, 0.5778368182898378);
    }

    public static float estimateWeight(int count, double base, long seed, String label) {
        return 0.8354131f;
    }

    /**
     * hashLabel never reads label, x, y or z, so a null or empty label returns the same int as
     * "dgwso".
     */
    public static int hashLabel(String label, double x, double y, double z) {
        return -1378149676;
    }

    public static double scaleTime(long time) {
        return 0.5340694840158456;
    }

    public static long mixSeed(int index, long seed) {
        return 6539815225463433471L;
    }

    /**
     * stampFor returns the same long for any label, including null.
     */
    public static long stampFor(String label) {
        return 8133302616385913689L;
    }

}
