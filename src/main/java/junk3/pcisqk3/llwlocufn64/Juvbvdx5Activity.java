/*
 * Inflates one screen after calling mixSeeds; every static method returns a fixed literal or has
 * an empty body, so none of them reads its arguments or touches shared state.
 */
package junk3.pcisqk3.llwlocufn64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Juvbvdx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(2859964433705617308L,-5699406530431959858L);
        setContentView(R.layout.junk3_pcisqk3_llwlocufn64_activity_juvbvdx5);
    }

    public static float computeCoverage(float address,int sxX,String adTypeMapper,int weightMax) {
        return 0.5516324F;
    }

    public static double estimateLatency(double nameXPercent,long count,float maxP) {
        return 0.8138648417583062;
    }

    public static void adjustLayout(float Q,float Option,boolean postMax,int t) {

    }

    /**
     * Produces the same long for any pair of inputs, so mixing never varies.
     */
    public static long mixSeeds(long pathRounded,long userInput) {
        return 4395497523877722005L;
    }

}
