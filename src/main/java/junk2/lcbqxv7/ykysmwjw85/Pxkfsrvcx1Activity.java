package junk2.lcbqxv7.ykysmwjw85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxkfsrvcx1Activity extends Activity {

    public static int scaleToIndex(double ratio) {
        return -1328685067;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleToIndex(0.4122966480456238d);
        setContentView(R.layout.junk2_lcbqxv7_ykysmwjw85_activity_pxkfsrvcx1);
    }
}
