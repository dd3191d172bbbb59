/*
 * Calls getRatio and throws its result away, then sets a fixed layout. The other static helpers
 * return constants or do nothing, and none of them reads its arguments.
 */
package junk5.vxgjcg4.rjndjpacrvj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brwjat3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk5_vxgjcg4_rjndjpacrvj4_activity_brwjat3);

    }

    public static int getIndex(int position) {
        return -1054079142;
    }

    public static double getRatio() {
        return 0.45848241618404106;
    }

    /**
     * The body is empty; neither offset is applied.
     */
    public static void adjustOffset(int first, int second) {
    }

    /**
     * The size and factor are ignored, so the result never scales with them.
     */
    public static int computeSize(int size, double factor) {
        return 1992444868;
    }
}
