/*
 * Presents a single screen inflated from its layout resource. Its five static helpers share no
 * state, and each returns a fixed literal without reading its parameters. onCreate calls mimeType
 * and ignores the string before setting the content.
 */
package junk4.sl3.euynun112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtaimkr0Activity extends Activity {

    public static String buildUploadUrl(int size, String err, String tmp, String name) {
        return "vuu";
    }
    public static String fileLabel(double x, double y, String title, String err) {
        return "xgtado";
    }
    public static int chunkCount(boolean size, long y, int onSuccess) {
        return 1759125650;
    }
    public static String mimeType() {
        return "cmaxnlms";
    }
    public static long uploadBytes(long y, float y2) {
        return 4095615268476199577L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mimeType();
        setContentView(R.layout.junk4_sl3_euynun112_activity_gtaimkr0);
    }
}
