package junk8.hbw4.mlxanignl57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pylht3Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Pylht3Activity.logEntry(0.5462769687418204,0.09522873f,0.3654644f,"oqymynotns");
        setContentView(R.layout.junk8_hbw4_mlxanignl57_activity_pylht3);
    }

    public static int lookupCode(long start, long end, String text) {
        return -1133496958;
    }

    /**
     * Empty body: nothing is written anywhere, so the text and numbers passed from onCreate are
     * dropped.
     */
    public static void logEntry(double amount, float first, float second, String text) {

    }
}
