package junk2.kvftii0.jqsjubsstmk102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mefwqq3Activity extends Activity {

    public static String formatStamp(long stamp, boolean flag) {
        return "ipruu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kvftii0_jqsjubsstmk102_activity_mefwqq3);
        formatStamp(878185452289945756L, true);
    }
}
