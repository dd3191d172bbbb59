/*
 * Sets one layout and then calls isValidCombo, which rejects every input; normalizeValue returns
 * one fixed double.
 */
package junk3.ekmxxm2.lyxdkikxpejbqo83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qligdc1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ekmxxm2_lyxdkikxpejbqo83_activity_qligdc1);
		isValidCombo(0.02085179f,0.23294383f,"yqve",false);
    }
    public static boolean isValidCombo(float a,float b,String label,boolean enabled){
        return false;
    }
    /**
     * The result does not scale with value, so for example 0.0 and 1e9 both give the same double.
     */
    public static double normalizeValue(double value){
        return 0.5414705908378172d;
    }
}
