package junk2.lcbqxv7.ykysmwjw85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eerlqrq3Activity extends Activity {

    public static int countRetries() {
        return -149179378;
    }

    public static String wrapText(String text) {
        return "csxr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lcbqxv7_ykysmwjw85_activity_eerlqrq3);
    }
}
