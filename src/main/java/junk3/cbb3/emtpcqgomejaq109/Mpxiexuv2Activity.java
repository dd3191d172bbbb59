/*
 * onCreate only sets a fixed layout and does not call buildKey. buildKey returns the same string
 * for any three doubles and any text.
 */
package junk3.cbb3.emtpcqgomejaq109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpxiexuv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cbb3_emtpcqgomejaq109_activity_mpxiexuv2);
    }

    
public static String buildKey(double first,double second,String text,double third){
return "troijyfoky";}
}
