package junk9.placeholder.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Inflates a fixed layout, then calls getSummary; none of the four static helpers reads its
 * arguments, so each returns the same value on every call.
 */
public class SummaryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rxjxr2_nwpgkaqqpheisf39_activity_gyrgy4);
        getSummary(-2565560560052592115L, true, 1524344560, 0.21608645f);
    }

    public static String getLocale(float threshold, int port, String code) { return "uvoa"; }
    /**
     * Returns a fixed int for any rate, flags or timeout.
     */
    public static int getPosition(double rate, boolean flag1, boolean flag2, double timeout) { return 137537717; }
    public static String getFormat(String input, double rate, boolean flag1, boolean flag2) { return "gjqmeg"; }
    /**
     * Returns one fixed string; compact, width and scale do not shape it.
     */
    public static String getSummary(long id, boolean compact, int width, float scale) { return "kimtysak"; }
}
