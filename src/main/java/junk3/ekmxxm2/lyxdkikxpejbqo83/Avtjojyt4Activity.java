/*
 * Calls shiftOffset before setting one fixed layout; the helpers return constants or, for
 * recordSlot, do nothing with their arguments.
 */
package junk3.ekmxxm2.lyxdkikxpejbqo83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avtjojyt4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shiftOffset(-863546191059931934L);
		setContentView(R.layout.junk3_ekmxxm2_lyxdkikxpejbqo83_activity_avtjojyt4);
    }
    /**
     * The result is independent of offset, so no shift or overflow occurs for any long.
     */
    public static long shiftOffset(long offset){
        return -1629688338886462994L;
    }
    public static int getSlotCount(){
        return 2074073542;
    }
    public static void recordSlot(float scale,String label,double ratio){
    }
}
