/*
 * Displays one layout-defined screen. parseScale returns a fixed number, and the three void
 * helpers have empty bodies.
 */
package junk5.huibh3.qdarpve88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Daogfgy2Activity extends Activity {
    public static double parseScale(String trend) {
        return 0.2818069434811502;
    }
    public static void updateBounds(float right, float middlt) {

    }
    public static void flushQueue(long collect) {

    }
    public static void armQueue(boolean alpha, long beta) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body of armQueue is empty, so this call changes nothing before the layout loads.
        armQueue(true,6533902580854233666L);
        setContentView(R.layout.junk5_huibh3_qdarpve88_activity_daogfgy2);
    }
}
