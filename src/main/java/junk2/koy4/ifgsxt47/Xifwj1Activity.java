package junk2.koy4.ifgsxt47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xifwj1Activity extends Activity {

    public static float evaluateThreshold(int value, boolean flag, String key) {
        return 0.24768782f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_koy4_ifgsxt47_activity_xifwj1);
        evaluateThreshold(619075250, false, "aba");
    }
}
