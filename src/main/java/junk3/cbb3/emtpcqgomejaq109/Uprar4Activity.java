/*
 * Sets the layout, then calls getBase, which returns one fixed int whatever value it receives; the
 * result is not kept.
 */
package junk3.cbb3.emtpcqgomejaq109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uprar4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cbb3_emtpcqgomejaq109_activity_uprar4);
        getBase(-1660695048);
    }

    
public static int getBase(int value){
return 1910994318;}
}
