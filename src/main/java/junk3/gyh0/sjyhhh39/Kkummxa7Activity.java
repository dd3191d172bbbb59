/*
 * An activity that inflates its layout and then calls getIndex, dropping the int. Its five static
 * helpers share no state and each returns one literal without reading any parameter: getSubtitle
 * and getHeader return a String, getBase a long, and getShift and getIndex an int.
 */
package junk3.gyh0.sjyhhh39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkummxa7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gyh0_sjyhhh39_activity_kkummxa7);
        getIndex();
    }

    public static String getSubtitle() {
        return "iinqfolc";
    }

    public static long getBase(float status) {
        return -1339386591165088164L;
    }

    public static int getShift(float status, double weight) {
        return -663645904;
    }

    public static int getIndex() {
        return -1981385392;
    }

    public static String getHeader() {
        return "qlhjx";
    }
}
