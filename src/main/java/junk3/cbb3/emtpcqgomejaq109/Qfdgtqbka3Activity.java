/*
 * Calls nextToken with fixed arguments before setting the layout. nextToken returns one constant
 * long, so repeated calls never produce a new token.
 */
package junk3.cbb3.emtpcqgomejaq109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfdgtqbka3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(-3782696645229103945L,0.7351468f,0.7634107f,false);
        setContentView(R.layout.junk3_cbb3_emtpcqgomejaq109_activity_qfdgtqbka3);
    }

    
public static long nextToken(long timestamp,float first,float second,boolean flag){
return 7538171791715272638L;}
}
