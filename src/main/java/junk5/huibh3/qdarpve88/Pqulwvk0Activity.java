/*
 * Displays one screen from its layout. The helpers return a fixed limit, key and base that do not
 * depend on input.
 */
package junk5.huibh3.qdarpve88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pqulwvk0Activity extends Activity {
    public static int readLimit() {
        return -1568889890;
    }
    public static String composeKey(String arsense, long ultra, long freshless, double regann) {
        return "qpddoumf";
    }
    public static int readBase() {
        return 546827913;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_huibh3_qdarpve88_activity_pqulwvk0);
        // The key is the same string for any arguments, and the result is not stored after the
        // layout is set.
        composeKey("dfs",7071713156791785147L,4401792893112607721L,0.7435385781180684);
    }
}
