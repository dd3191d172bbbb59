/*
 * An Activity that calls getZipCode before inflating its layout and drops the long.
 * normalizeAddress and lookupId return fixed values regardless of input.
 */
package junk0.nbeomv9.enorxvitf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwhnqg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getZipCode();
        setContentView(R.layout.junk0_nbeomv9_enorxvitf9_activity_uwhnqg2);
    }

    public static long getZipCode() {
        return 5468183277649743483L;
    }

    public static String normalizeAddress(String street, String city, boolean strict) {
        return "mdqkv";
    }

    /**
     * Neither key nor fallback is read, so the choice of fallback cannot change the returned id.
     */
    public static long lookupId(int key, int fallback, String region) {
        return -1189820830216721492L;
    }
}
