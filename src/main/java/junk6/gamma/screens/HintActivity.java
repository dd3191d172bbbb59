/*
 * Activity that calls showHint, an empty method, and then inflates its layout; hintText returns
 * one fixed string whatever offset it gets.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HintActivity extends Activity {

    
    /**
     * The body is empty: no hint is shown and no argument is read.
     */
    public static void showHint(float progress, boolean key, boolean name) {
    }
    
    public static String hintText(long offset) {
        return "pkqgsk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, but since showHint does nothing, the order has no
        // effect.
        showHint(0.9407981F, true, true);
        setContentView(R.layout.junk6_fadhy2_lkfcryomp98_activity_yxyera5);
    }
    
}
