/*
 * Shows one fixed layout on creation after calling tagText, which returns the same fixed string
 * for any input, null included.
 */
package junk1.ip8.qeviqmoeejx113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unmrmcw3Activity extends Activity {

	public static String  tagText(String str) {return "dxsuyihbce";}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tagText("nwsxmij");
		setContentView(R.layout.junk1_ip8_qeviqmoeejx113_activity_unmrmcw3);
	}
}
