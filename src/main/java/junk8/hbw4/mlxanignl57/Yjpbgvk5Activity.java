package junk8.hbw4.mlxanignl57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjpbgvk5Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Yjpbgvk5Activity.readOffset();
        setContentView(R.layout.junk8_hbw4_mlxanignl57_activity_yjpbgvk5);
    }

    public static boolean isDirty(double first, float ratio, double second, long time) {
        return false;
    }

    /**
     * Returns its own fixed string for every count, negative or zero included, just as tagFor does
     * with a different one.
     */
    public static String labelFor(int count) {
        return "joh";
    }

    public static double readOffset() {
        return 0.5119539371132003;
    }

    public static String tagFor(int count) {
        return "twwbqfi";
    }

    /**
     * Empty: no draft is kept, so nothing saved here can be read back later.
     */
    public static void saveDraft(boolean flag, double amount, String text) {

    }
}
