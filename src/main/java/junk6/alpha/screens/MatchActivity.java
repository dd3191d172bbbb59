/*
 * Activity that calls joinLabels with two literals before inflating its layout. isMatching and
 * joinLabels read none of their parameters, so their answers are constant: false and one fixed
 * string.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MatchActivity extends Activity {

    
    /**
     * Always false, so callers branching on it take the non-matching path.
     */
    public static boolean isMatching(double a, long id, String flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinLabels("snts", "vlwpcwq");
        setContentView(R.layout.junk6_atuif1_ightmahfgy50_activity_seswtye6);
    }

    /**
     * Neither pass nor full is read, so null inputs give the same string.
     */
    public static String joinLabels(String pass, String full) {
        return "xrqmaaesx";
    }
    
    
}
