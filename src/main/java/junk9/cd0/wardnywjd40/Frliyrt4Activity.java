/*
 * Shows a single layout when created, then calls a status helper whose body is empty.
 */
package junk9.cd0.wardnywjd40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frliyrt4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cd0_wardnywjd40_activity_frliyrt4);
        applyStatusUpdate( true , 4481843368528120144L);
    }

    /**
     * Returns the same literal on every call and reads no state.
     */
    public static String getStatusLabel() {
        return "lljwfpy";
    }

    public static void applyStatusUpdate(boolean enabled, long timestamp) {
    }
}
