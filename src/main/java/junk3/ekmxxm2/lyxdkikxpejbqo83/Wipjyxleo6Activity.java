/*
 * Calls scoreCombo and then inflates one fixed layout; the three helpers each return a constant
 * and keep no state.
 */
package junk3.ekmxxm2.lyxdkikxpejbqo83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wipjyxleo6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreCombo(false,"idyt",-1856099627,-1890683523);
		setContentView(R.layout.junk3_ekmxxm2_lyxdkikxpejbqo83_activity_wipjyxleo6);
    }
    public static int getVersionCode(){
        return 996800191;
    }
    public static boolean isAcceptable(float value,double ratio){
        return true;
    }
    /**
     * The score is one float whatever the flag, title, level or limit, so the negative values
     * passed from onCreate change nothing.
     */
    public static float scoreCombo(boolean flag,String title,int level,int limit){
        return 0.28360468f;
    }
}
