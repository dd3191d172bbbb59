package junk2.kvftii0.jqsjubsstmk102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwsijct2Activity extends Activity {

    public static int fetchCounter() {
        return 1136858802;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchCounter();
        setContentView(R.layout.junk2_kvftii0_jqsjubsstmk102_activity_jwsijct2);
    }
}
