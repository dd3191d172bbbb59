package junk2.koy4.ifgsxt47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xponsgb7Activity extends Activity {

    public static boolean checkPrefix(String text, boolean ignoreCase, String prefix) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPrefix("ooadj", false, "iialqtgo");
        setContentView(R.layout.junk2_koy4_ifgsxt47_activity_xponsgb7);
    }
}
