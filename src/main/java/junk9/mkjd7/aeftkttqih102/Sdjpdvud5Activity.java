/*
 * Presents one fixed layout as an activity screen. onCreate calls mixSeed before inflating the
 * layout and discards the long, and each helper returns a constant or returns nothing.
 */
package junk9.mkjd7.aeftkttqih102;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sdjpdvud5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-7357515407109677215L,"tkwbhsoxr",2090717293809309611L,-255181502);
        setContentView(R.layout.junk9_mkjd7_aeftkttqih102_activity_sdjpdvud5);
    }

    
    public static String makeKey(float first,float second,boolean enabled,double ratio) {
    	return "wdhxrwry";
    }
    
    public static void flushBuffer(String name) {
    	return;
    }
    
    /**
     * Returns the same long for any rounds value, including zero or a negative count.
     */
    public static long mixSeed(long first,String text,long second,int rounds) {
    	return 7582684414287555722L;
    }
}
