/*
 * onCreate passes three literal strings to a static helper, ignores its result, then sets the
 * layout.
 */
package junk7.huu7.umrqkty97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdkfmbrad5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchFactor("ulwkyvomwg", "omehuqnn", "hvkkewaw");
        setContentView(R.layout.junk7_huu7_umrqkty97_activity_vdkfmbrad5);
    }

    /**
     * The strings are never read, so any arguments, null included, give the same float.
     */
    public static float fetchFactor(String first, String second, String third) {
        return 0.98854977f;
    }
}
