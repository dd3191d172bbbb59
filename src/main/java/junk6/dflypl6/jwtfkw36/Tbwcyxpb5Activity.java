/*
 * Inflates one fixed layout and nothing else; measureGap returns a constant float for any strings
 * and scale, null included.
 */
package junk6.dflypl6.jwtfkw36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbwcyxpb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dflypl6_jwtfkw36_activity_tbwcyxpb5);
    }
    public static float measureGap(String a, String b, float scale) {
        return 0.40217078F;
    }
}
