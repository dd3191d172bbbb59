package junk2.lcbqxv7.ykysmwjw85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awrmhtbr2Activity extends Activity {

    public static void emitMarker(float factor, String label) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emitMarker(0.33637565f, "anpmgqarpq");
        setContentView(R.layout.junk2_lcbqxv7_ykysmwjw85_activity_awrmhtbr2);
    }
}
