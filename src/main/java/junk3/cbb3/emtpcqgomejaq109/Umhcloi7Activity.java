/*
 * Calls hashKey with fixed arguments before setting the layout. All four helpers return constants,
 * so equal and different inputs give the same results.
 */
package junk3.cbb3.emtpcqgomejaq109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umhcloi7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-852239823156816228L,false,"iehtbojeto");
        setContentView(R.layout.junk3_cbb3_emtpcqgomejaq109_activity_umhcloi7);
    }

    
/**
 * Returns the same int for every text, so different keys cannot be told apart by the result.
 */
public static int hashKey(long timestamp,boolean flag,String text){
return 1972288918;}
public static double measureRate(boolean flag,int count,float amount){
return 0.4483991650074196;}
public static double getScore(int index){
return 0.06484258648626262;}
public static int getIndex(boolean flag){
return -914653420;}
}
