package junk2.koy4.ifgsxt47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pephkowqj2Activity extends Activity {

    public static float weighByFlag(double ratio, boolean flag) {
        return 0.49464864f;
    }

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighByFlag(0.6395808664692482d, true);
        setContentView(R.layout.junk2_koy4_ifgsxt47_activity_pephkowqj2);
    }
}
