/*
 * Activity that evaluates isValid with fixed arguments and then inflates its layout. record has an
 * empty body.
 */
package junk8.snfms0.eooiebuph36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuovae3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("ttwdpybpth", 7759977971715367366L, 1416101623, -4335756512735442029L);
        setContentView(R.layout.junk8_snfms0_eooiebuph36_activity_nuovae3);
    }

    public static void record(double degree, String text) {
        
    }

    public static boolean isValid(String group, long flag, int offset, long key) {
        // Relational operators bind tighter than ==, so this is false == false, which yields true
        // for all arguments.
        return 1 > 2 == 42.953358631128654 > 43.58349703335461;
    }

}
