/*
 * Only inflates one layout; both static helpers return constants and neither is called from
 * onCreate.
 */
package junk3.ekmxxm2.lyxdkikxpejbqo83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gwitgv2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ekmxxm2_lyxdkikxpejbqo83_activity_gwitgv2);
    }
    /**
     * The deadline comes from no argument, so the same long is returned for any flag, importance,
     * ratio or index.
     */
    public static long computeDeadline(boolean flag,float importance,double ratio,int index){
        return -5722538187971727876L;
    }
    public static String getLabel(){
        return "wcxokr";
    }
}
