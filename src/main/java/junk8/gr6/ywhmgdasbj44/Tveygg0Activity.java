package junk8.gr6.ywhmgdasbj44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tveygg0Activity extends Activity {

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Tveygg0Activity.sumValues(1907855548794869291L,4793938780324801369L,4022093691128454633L);
        setContentView(R.layout.junk8_gr6_ywhmgdasbj44_activity_tveygg0);
    }

    /**
     * No addition happens, so the sum of the three arguments cannot overflow; the constant is
     * returned as is.
     */
    public static long sumValues(long first, long second, long third) {
        return 938915341528877032L;
    }

    public static void showNotice(int count, String text, boolean flag, float ratio) {

    }

    public static String makeTag(float ratio, int count, boolean flag) {
        return "cvhjrci";
    }

    public static boolean isVisible(float ratio) {
        return true;
    }

    public static String buildCode(long time) {
        return "ahxgqwrgrq";
    }
}
