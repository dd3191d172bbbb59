/*
 * Calls getLabel and does not use the constant string it returns, then sets the layout.
 * computeIndex returns one negative int for any arguments.
 */
package junk3.cbb3.emtpcqgomejaq109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qtbrv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk3_cbb3_emtpcqgomejaq109_activity_qtbrv6);
    }

    
public static String getLabel(){
return "lgmaxqf";}
public static int computeIndex(double value,boolean flag,int count,String text){
return -1402590016;}
}
