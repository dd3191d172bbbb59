/*
 * Displays a layout resource as its screen. onCreate first calls checkStatus, which, like the
 * other static helpers, returns a fixed value without reading any input, and then sets the content
 * view.
 */
package junk5.in1.ujosuggudlpmm85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Glgqg2Activity extends Activity {
    /**
     * Returns the same string for every value, including zero or negative ones.
     */
    public static String buildLabel(long value) {
        return "ajrey";
    }
    public static boolean isEnabled(long region, int childCount, double width) {
        return true;
    }
    public static String transformText(String size) {
        return "fjgjxchk";
    }
    public static boolean isValid(String locale,boolean isUnused, int maxEms) {
        return false;
    }
    public static boolean checkStatus(){
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkStatus();
        setContentView(R.layout.junk5_in1_ujosuggudlpmm85_activity_glgqg2);
    }
}
